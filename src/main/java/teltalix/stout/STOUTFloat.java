package teltalix.stout;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message and responds with a float
@WebSocket(path = "/standardOutputTypes/float")
public class STOUTFloat {
    
    @WebSocketMessage
    public float floatTest(String message) {
        // Ignores the message; 1 widens to float, so replies are 1.0.
        return 1;
    }          
}
