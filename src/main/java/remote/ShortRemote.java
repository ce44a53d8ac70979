/*
 * Custom remote that lets an endpoint send a short as a message.
 */
package remote;

import org.glassfish.websocket.api.RemoteEndpoint;

public interface ShortRemote extends RemoteEndpoint {
    void sendShortMessage(short s) throws Exception;
}
