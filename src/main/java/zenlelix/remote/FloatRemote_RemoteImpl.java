/*
 * Sends a float by encoding it with endpoint.doEncode and passing the result to the inherited
 * sendMessage.
 */
package zenlelix.remote;

import org.glassfish.websocket.platform.WebSocketWrapper;

import remote.FloatRemote;

public class FloatRemote_RemoteImpl extends WebSocketWrapper implements FloatRemote {

    public void sendFloatMessage(float f) throws Exception {
        sendMessage(endpoint.doEncode(f));
    }
}
