/*
 * Custom remote that lets an endpoint send a long as a message.
 */
package remote;

import org.glassfish.websocket.api.RemoteEndpoint;

public interface LongRemote extends RemoteEndpoint {
    void sendLongMessage(long l) throws Exception;
}
