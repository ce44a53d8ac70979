/*
 * Custom remote for sending a String; SimpleRemoteTest greets clients through it.
 */
package remote;

import org.glassfish.websocket.api.RemoteEndpoint;

public interface SimpleRemote extends RemoteEndpoint {
    void sendStringMessage(String message) throws Exception;
}
