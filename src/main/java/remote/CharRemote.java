/*
 * Custom remote that lets an endpoint send a char as a message.
 */
package remote;

import org.glassfish.websocket.api.RemoteEndpoint;

public interface CharRemote extends RemoteEndpoint {
    void sendCharMessage(char c) throws Exception;
}
