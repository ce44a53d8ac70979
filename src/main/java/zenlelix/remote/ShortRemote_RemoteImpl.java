/*
 * Sends a short by encoding it with endpoint.doEncode and passing the result to the inherited
 * sendMessage.
 */
package zenlelix.remote;

import org.glassfish.websocket.platform.WebSocketWrapper;

import remote.ShortRemote;

public class ShortRemote_RemoteImpl extends WebSocketWrapper implements ShortRemote {

    public void sendShortMessage(short s) throws Exception {
        sendMessage(endpoint.doEncode(s));
    }
}
