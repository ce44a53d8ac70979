package teltalix;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.TwoMethodRemote;

// Sends a message back, then its length, through a remote with two methods
@WebSocket(path = "/twomethodremote", remote = TwoMethodRemote.class)
public class TwoMethodRemoteTest {

    @WebSocketMessage
    public void acceptMessage(String message, TwoMethodRemote remote) throws Exception {
        remote.sendStringMessage(message);
        remote.sendIntMessage(message.length());
    }
}
