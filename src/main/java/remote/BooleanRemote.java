/*
 * Custom remote that lets an endpoint send a boolean as a message.
 */
package remote;

import org.glassfish.websocket.api.RemoteEndpoint;

public interface BooleanRemote extends RemoteEndpoint {
    void sendBooleanMessage(boolean b) throws Exception;
}
