package teltalix.stout;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message and responds with a byte
@WebSocket(path = "/standardOutputTypes/byte")
public class STOUTByte {
    
    @WebSocketMessage
    public byte byteTest(String s) {
        // Input is ignored; every message gets the byte value 1.
        return (byte) 1;
    }         
}
