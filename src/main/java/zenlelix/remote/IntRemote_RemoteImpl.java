/*
 * Sends an int by encoding it with endpoint.doEncode and passing the result to the inherited
 * sendMessage.
 */
package zenlelix.remote;

import org.glassfish.websocket.platform.WebSocketWrapper;

import remote.IntRemote;

public class IntRemote_RemoteImpl extends WebSocketWrapper implements IntRemote {

    public void sendIntMessage(int i) throws Exception {
        sendMessage(endpoint.doEncode(i));
    }
}
