// Stand-in for the org.glassfish.websocket runtime, which no registry serves.
package org.glassfish.websocket.platform;

import java.util.Set;

public interface Initable {
    void doInit(String path, Set decoders, Set encoders, Object bean, Set methods);
}
