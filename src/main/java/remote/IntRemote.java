/*
 * Custom remote that lets an endpoint send an int as a message.
 */
package remote;

import org.glassfish.websocket.api.RemoteEndpoint;

public interface IntRemote extends RemoteEndpoint {
    void sendIntMessage(int i) throws Exception;
}
