/*
 * generateError never returns normally, so the client's only answer comes from handleError with
 * the thrown text; for example, sending boom yields "error: boom".
 */
package teltalix;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Every message fails; the error handler tells the client
@WebSocket(path = "/error")
public class ErrorTest {

    @WebSocketMessage
    public String generateError(String message, RemoteEndpoint remote) {
        throw new IllegalStateException(message);
    }

    public void handleError(Exception exception, RemoteEndpoint remote) {
        remote.sendMessage("error: " + exception.getMessage());
    }
}
