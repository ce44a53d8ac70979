/*
 * Sends a boolean by encoding it with endpoint.doEncode and passing the result to the inherited
 * sendMessage.
 */
package zenlelix.remote;

import org.glassfish.websocket.platform.WebSocketWrapper;

import remote.BooleanRemote;

public class BooleanRemote_RemoteImpl extends WebSocketWrapper implements BooleanRemote {

    public void sendBooleanMessage(boolean b) throws Exception {
        sendMessage(endpoint.doEncode(b));
    }
}
