package teltalix;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Answers the message that this connection sent before, kept in its session
@WebSocket(path = "/session2websockets1")
public class Session2WebSockets1Test {

    @WebSocketMessage
    public String handleIncoming(String message, RemoteEndpoint remote) {
        Object previous = remote.getAttribute("previous");
        remote.setAttribute("previous", message);
        return previous == null ? "none" : (String) previous;
    }
}
