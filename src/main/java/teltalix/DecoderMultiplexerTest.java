/*
 * Both message methods take the same String and return it with their own prefix; EndpointsTest
 * expects the B answer to arrive before the A answer.
 */
package teltalix;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Two message methods answer the same message
@WebSocket(path = "/decodermultiplexer")
public class DecoderMultiplexerTest {

    @WebSocketMessage
    public String onMessageA(String message) {
        return "A: " + message;
    }

    @WebSocketMessage
    public String onMessageB(String message) {
        return "B: " + message;
    }
}
