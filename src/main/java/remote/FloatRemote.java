/*
 * Custom remote that lets an endpoint send a float as a message.
 */
package remote;

import org.glassfish.websocket.api.RemoteEndpoint;

public interface FloatRemote extends RemoteEndpoint {
    void sendFloatMessage(float f) throws Exception;
}
