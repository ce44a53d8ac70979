package teltalix;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Sets the idle timeout of the connection to the milliseconds it is sent
@WebSocket(path = "/sessionexpiry")
public class SessionExpiryTest {

    @WebSocketMessage
    public String handleMessage(String message, RemoteEndpoint remote) {
        long timeout = Long.parseLong(message);
        remote.setTimeout(timeout);
        return "timeout " + timeout;
    }
}
