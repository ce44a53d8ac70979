package teltalix;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Echoes a message twice: once through the remote, once as the answer
@WebSocket(path = "/api")
public class APITest {

    @WebSocketMessage
    public String doThis(String message, RemoteEndpoint remote) {
        remote.sendMessage(message);
        return message;
    }
}
