// Stand-in for the org.glassfish.websocket runtime, which no registry serves.
package org.glassfish.websocket.api;

/**
 * The far end of one connection, as a bean sees it.
 */
public interface RemoteEndpoint {
    void sendMessage(String message);

    boolean isConnected();

    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    /**
     * From now on the connection is closed once millis pass without a message from the client.
     */
    void setTimeout(long millis);
}
