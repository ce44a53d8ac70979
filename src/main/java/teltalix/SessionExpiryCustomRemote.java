package teltalix;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.IntRemote;

// Sets the idle timeout of the connection, through a custom remote
@WebSocket(path = "/sessionexpirycustom", remote = IntRemote.class)
public class SessionExpiryCustomRemote {

    @WebSocketMessage
    public String handleOtherMessage(String message, IntRemote remote) {
        long timeout = Long.parseLong(message);
        remote.setTimeout(timeout);
        return "timeout " + timeout;
    }
}
