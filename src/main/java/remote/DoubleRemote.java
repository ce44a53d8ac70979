/*
 * Custom remote that lets an endpoint send a double as a message.
 */
package remote;

import org.glassfish.websocket.api.RemoteEndpoint;

public interface DoubleRemote extends RemoteEndpoint {
    void sendDoubleMessage(double d) throws Exception;
}
