package teltalix.stout;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message and responds with an int
@WebSocket(path = "/standardOutputTypes/int")
public class STOUTInt {
    
    @WebSocketMessage
    public int intTest(String message) {
        // The message content is never read; every reply is 1.
        return 1;
    }          
}
