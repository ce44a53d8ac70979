package teltalix.stout;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message and responds with a long
@WebSocket(path = "/standardOutputTypes/long")
public class STOUTLong {
    
    @WebSocketMessage
    public long longTest(String s) {
        // Ignores the text; the int 1 widens to long 1.
        return 1;
    }             
}
