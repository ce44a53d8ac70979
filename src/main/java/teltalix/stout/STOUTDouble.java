package teltalix.stout;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message and responds with a double
@WebSocket(path = "/standardOutputTypes/double")
public class STOUTDouble {
    
    @WebSocketMessage
    public double doubleTest(String message) {
        // The int literal 1 widens to double, so every reply is 1.0.
        return 1;
    }                
}
