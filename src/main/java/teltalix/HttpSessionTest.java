package teltalix;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Answers how many messages this connection has sent, kept in its session
@WebSocket(path = "/httpsession")
public class HttpSessionTest {

    @WebSocketMessage
    public String doThis(String message, RemoteEndpoint remote) {
        Integer count = (Integer) remote.getAttribute("count");
        count = count == null ? 1 : count + 1;
        remote.setAttribute("count", count);
        return String.valueOf(count);
    }
}
