/*
 * Sends a long by encoding it with endpoint.doEncode and passing the result to the inherited
 * sendMessage.
 */
package zenlelix.remote;

import org.glassfish.websocket.platform.WebSocketWrapper;

import remote.LongRemote;

public class LongRemote_RemoteImpl extends WebSocketWrapper implements LongRemote {

    public void sendLongMessage(long l) throws Exception {
        sendMessage(endpoint.doEncode(l));
    }
}
