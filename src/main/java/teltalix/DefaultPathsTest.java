/*
 * onOpen reports the new total of open connections, onClose lowers it, and onMessage echoes text
 * through the remote, while an empty message is answered by handleError instead; EndpointsTest
 * expects open: 1, then open: 2 for a second client, and open: 1 again once both have closed.
 */
package teltalix;

import java.util.concurrent.atomic.AtomicInteger;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Counts the open connections and echoes messages through the remote
@WebSocket(path = "/defaultpath")
public class DefaultPathsTest {
    /**
     * One counter for all connections, since the single bean object serves them all.
     */
    private final AtomicInteger openConnections = new AtomicInteger();

    public void onOpen(RemoteEndpoint remote) {
        remote.sendMessage("open: " + openConnections.incrementAndGet());
    }

    /**
     * An empty message throws, and handleError answers it.
     */
    @WebSocketMessage
    public void onMessage(String message, RemoteEndpoint remote) {
        if (message.isEmpty()) {
            throw new IllegalArgumentException("empty message");
        }
        remote.sendMessage(message);
    }

    public void onClose(RemoteEndpoint remote) {
        openConnections.decrementAndGet();
    }

    public void handleError(Exception exception, RemoteEndpoint remote) {
        remote.sendMessage("error: " + exception.getMessage());
    }
}
