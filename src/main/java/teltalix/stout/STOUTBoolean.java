package teltalix.stout;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message and responds with a boolean
@WebSocket(path = "/standardOutputTypes/boolean")
public class STOUTBoolean {
    
    /**
     * The incoming text is ignored; the reply is always true.
     */
    @WebSocketMessage
    public boolean booleanTest(String s) {
        return true;
    }         
}
