package teltalix;

import java.util.ArrayList;
import java.util.List;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Keeps one log of the connects, messages and closes of all its clients
@WebSocket(path = "/lifecycle")
public class LifecycleBeanTest {
    private final List<String> log = new ArrayList<>();

    /**
     * Sends the new client the whole log so far.
     */
    public synchronized void hello(RemoteEndpoint remote) {
        log.add("hello");
        remote.sendMessage(String.join(" ", log));
    }

    @WebSocketMessage
    public synchronized void doIt(String message) {
        log.add(message);
    }

    public synchronized void bye(RemoteEndpoint remote) {
        log.add("bye");
    }
}
