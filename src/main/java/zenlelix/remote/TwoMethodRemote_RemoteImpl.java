/*
 * Implements both sends the same way: each value is encoded with endpoint.doEncode and then passed
 * to the inherited sendMessage, one message per call.
 */
package zenlelix.remote;

import org.glassfish.websocket.platform.WebSocketWrapper;

import remote.TwoMethodRemote;

public class TwoMethodRemote_RemoteImpl extends WebSocketWrapper implements TwoMethodRemote {

    public void sendStringMessage(String message) throws Exception {
        sendMessage(endpoint.doEncode(message));
    }

    public void sendIntMessage(int i) throws Exception {
        sendMessage(endpoint.doEncode(i));
    }
}
