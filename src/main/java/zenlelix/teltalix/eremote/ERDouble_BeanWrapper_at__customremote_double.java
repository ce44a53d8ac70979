/*
 * Decodes incoming WebSocket text as a double and delivers it to an ERDouble bean together with
 * the socket's wrapper object.
 */
package zenlelix.teltalix.eremote;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.eremote.ERDouble;

public class ERDouble_BeanWrapper_at__customremote_double extends WebSocketEndpoint implements Initable {

	private ERDouble bean;


	@Override()
	public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods) {
		super.path=path;
		this.bean=(ERDouble) bean;
		super.encoders=encoders;
		super.decoders=decoders;
		// Must match the class the wrapper is cast to in onMessage.
		super.remoteImplClassname = "zenlelix.remote.DoubleRemote_RemoteImpl";
	}

	void handleException(WebSocket socket, Exception e) {
		System.out.println("Error replying to client "+e.getMessage());
		e.printStackTrace();		
	}
    // ------------------------------------ Methods to Handle Various Types of Messages
	@Override()
	public void onMessage(WebSocket socket, String messageString) {
		if (super.doesPathMatch("")) {
			// The wrapper is cast outside the try block, so a wrapper of another class throws out
			// of onMessage instead of being logged.
			zenlelix.remote.DoubleRemote_RemoteImpl wsw = (zenlelix.remote.DoubleRemote_RemoteImpl) WebSocketWrapper.getWebSocketWrapper(socket, this);
			try {
				Double decodedMessage = (Double) super.doDecode(messageString,"double");
				if (decodedMessage!=null) {
					bean.handleIncomingDouble(decodedMessage, wsw);
				}
			} catch(Exception exception) {
				// Failures in decoding or in the bean's handler end up here and are only printed;
				// nothing is sent back on the socket.
				handleException(socket, exception);
			}
		}
	}
}
