package teltalix;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Echoes a message; its wrapper supports the subprotocol "protocol1"
@WebSocket(path = "/subprotocols")
public class SubprotocolsTest {

    @WebSocketMessage
    public String handleMessage(String message) {
        return message;
    }
}
