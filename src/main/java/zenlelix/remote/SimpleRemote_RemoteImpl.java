/*
 * Sends a String by encoding it with endpoint.doEncode and passing the result to the inherited
 * sendMessage.
 */
package zenlelix.remote;

import org.glassfish.websocket.platform.WebSocketWrapper;

import remote.SimpleRemote;

public class SimpleRemote_RemoteImpl extends WebSocketWrapper implements SimpleRemote {

    public void sendStringMessage(String message) throws Exception {
        sendMessage(endpoint.doEncode(message));
    }
}
