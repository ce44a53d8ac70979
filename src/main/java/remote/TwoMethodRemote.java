/*
 * Custom remote with two sends on one connection, a String and an int.
 */
package remote;

import org.glassfish.websocket.api.RemoteEndpoint;

public interface TwoMethodRemote extends RemoteEndpoint {
    void sendStringMessage(String message) throws Exception;

    void sendIntMessage(int i) throws Exception;
}
