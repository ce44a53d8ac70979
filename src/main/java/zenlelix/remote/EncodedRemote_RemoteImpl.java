/*
 * Sends an EncodedMessage by encoding it with endpoint.doEncode and passing the encoded result to
 * the inherited sendMessage.
 */
package zenlelix.remote;

import org.glassfish.websocket.platform.WebSocketWrapper;

import remote.EncodedRemote;

import teltalix.EncodedMessage;

public class EncodedRemote_RemoteImpl extends WebSocketWrapper implements EncodedRemote {

    public void sendEncodedMessage(EncodedMessage message) throws Exception {
        sendMessage(endpoint.doEncode(message));
    }
}
