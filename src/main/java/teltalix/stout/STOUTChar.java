package teltalix.stout;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message and responds with a char
@WebSocket(path = "/standardOutputTypes/char")
public class STOUTChar {
    
    @WebSocketMessage
    public char charTest(String s) {
        // Ignores the message text and always answers with 'c'.
        return 'c';
    }        
}
