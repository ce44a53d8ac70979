package teltalix.stout;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message and responds with a short
@WebSocket(path = "/standardOutputTypes/short")
public class STOUTShort {
    
    @WebSocketMessage
    public short shortTest(String message) {
        // The cast narrows the int literal; 1 fits, so replies are 1.
        return (short) 1;
    }
}
