package teltalix;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Tells whether the connection that sent the previous message is still open
@WebSocket(path = "/sessiondeadoralive")
public class SessionDeadOrAliveTest {
    private RemoteEndpoint previous;

    @WebSocketMessage
    public synchronized String handleIncoming(String message, RemoteEndpoint remote) {
        String answer = previous == null ? "none" : previous.isConnected() ? "alive" : "dead";
        previous = remote;
        return answer;
    }
}
