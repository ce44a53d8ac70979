/*
 * Receives WebSocket text messages, decodes each through the decoder registered for
 * java.lang.String, and hands the resulting string and the socket's wrapper to an Encoded bean.
 * Unlike the other wrappers here, the type key is a full class name rather than a primitive name.
 */
package zenlelix.teltalix.eremote;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.eremote.Encoded;

public class Encoded_BeanWrapper_at__customremote_encoded extends WebSocketEndpoint implements Initable {

	private Encoded bean;


	@Override()
	public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods) {
		super.path=path;
		this.bean=(Encoded) bean;
		super.encoders=encoders;
		super.decoders=decoders;
		super.remoteImplClassname = "zenlelix.remote.EncodedRemote_RemoteImpl";
	}

	void handleException(WebSocket socket, Exception e) {
		System.out.println("Error replying to client "+e.getMessage());
		e.printStackTrace();		
	}
    // ------------------------------------ Methods to Handle Various Types of Messages
	@Override()
	public void onMessage(WebSocket socket, String messageString) {
		if (super.doesPathMatch("")) {
			zenlelix.remote.EncodedRemote_RemoteImpl wsw = (zenlelix.remote.EncodedRemote_RemoteImpl) WebSocketWrapper.getWebSocketWrapper(socket, this);
			try {
				// The decoded string may differ from the raw message text, depending on the
				// decoders passed to doInit.
				String decodedMessage = (String) super.doDecode(messageString,"java.lang.String");
				if (decodedMessage!=null) {
					bean.handleIncoming(decodedMessage, wsw);
				}
			} catch(Exception exception) {
				// Exceptions from decoding or from the bean are printed to standard output and the
				// stack trace; the client is not told.
				handleException(socket, exception);
			}
		}
	}
}
