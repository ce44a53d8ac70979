/*
 * Answers by calling sendStringMessage on the SimpleRemote it receives rather than by returning a
 * value, so sending you yields "Hello you".
 */
package teltalix;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.SimpleRemote;

// Greets a message through a custom remote
@WebSocket(path = "/customremote/hello", remote = SimpleRemote.class)
public class SimpleRemoteTest {

    @WebSocketMessage
    public void handleIncoming(String message, SimpleRemote remote) throws Exception {
        remote.sendStringMessage("Hello " + message);
    }
}
