// Stand-in for the org.glassfish.websocket runtime, which no registry serves.
package org.glassfish.websocket.api;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What one endpoint shares over its connections.
 */
public class EndpointContext {
    private final Set<RemoteEndpoint> remoteEndpoints = ConcurrentHashMap.newKeySet();

    /**
     * The endpoint's currently open connections.
     */
    public Set<RemoteEndpoint> getRemoteEndpoints() {
        return remoteEndpoints;
    }
}
