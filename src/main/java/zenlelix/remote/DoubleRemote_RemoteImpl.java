/*
 * Sends a double by encoding it with endpoint.doEncode and passing the result to the inherited
 * sendMessage.
 */
package zenlelix.remote;

import org.glassfish.websocket.platform.WebSocketWrapper;

import remote.DoubleRemote;

public class DoubleRemote_RemoteImpl extends WebSocketWrapper implements DoubleRemote {

    public void sendDoubleMessage(double d) throws Exception {
        sendMessage(endpoint.doEncode(d));
    }
}
