/*
 * Sends a char by encoding it with endpoint.doEncode and passing the result to the inherited
 * sendMessage.
 */
package zenlelix.remote;

import org.glassfish.websocket.platform.WebSocketWrapper;

import remote.CharRemote;

public class CharRemote_RemoteImpl extends WebSocketWrapper implements CharRemote {

    public void sendCharMessage(char c) throws Exception {
        sendMessage(endpoint.doEncode(c));
    }
}
