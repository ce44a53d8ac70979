/*
 * Prefixes "Hello " to the received text, so sending you answers "Hello you".
 */
package teltalix;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message and greets it
@WebSocket(path = "/hello")
public class HelloTest {

    @WebSocketMessage
    public String doThis(String message) {
        return "Hello " + message;
    }
}
