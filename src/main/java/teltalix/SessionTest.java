/*
 * Each message adds its sender to the set, drops every member that is no longer connected, and
 * answers with the size; connections that never sent a message are not counted.
 */
package teltalix;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Answers how many of the connections it has seen are still open
@WebSocket(path = "/sessions")
public class SessionTest {
    private final Set<RemoteEndpoint> sessions = ConcurrentHashMap.newKeySet();

    @WebSocketMessage
    public String handleMessage(String message, RemoteEndpoint remote) {
        sessions.add(remote);
        sessions.removeIf(session -> !session.isConnected());
        return String.valueOf(sessions.size());
    }
}
