package teltalix;

import java.nio.charset.StandardCharsets;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message as bytes and greets it
@WebSocket(path = "/hellobyte")
public class HelloByteBean {

    @WebSocketMessage
    public String doThis(byte[] message) {
        return "Hello " + new String(message, StandardCharsets.UTF_8);
    }
}
