/*
 * Each answer pairs a per-connection count, kept in the remote's "count" attribute, with a count
 * of every message the shared bean has handled; two messages and then a new connection give
 * session 1 endpoint 1, session 2 endpoint 2, and session 1 endpoint 3.
 */
package teltalix;

import java.util.concurrent.atomic.AtomicInteger;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Counts messages in this connection's session and over the whole endpoint
@WebSocket(path = "/sessionandcontexts")
public class SessionAndContextsTest {
    /**
     * Shared by all connections, because one bean object serves the whole path.
     */
    private final AtomicInteger endpointCount = new AtomicInteger();

    @WebSocketMessage
    public String handleMessage(String message, RemoteEndpoint remote) {
        Integer sessionCount = (Integer) remote.getAttribute("count");
        sessionCount = sessionCount == null ? 1 : sessionCount + 1;
        remote.setAttribute("count", sessionCount);
        return "session " + sessionCount + " endpoint " + endpointCount.incrementAndGet();
    }
}
