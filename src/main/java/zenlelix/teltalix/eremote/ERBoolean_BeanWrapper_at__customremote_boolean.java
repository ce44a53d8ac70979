/*
 * Receives text messages for a WebSocket endpoint, decodes each as a boolean and passes the value,
 * with the connection's wrapper, to an ERBoolean bean. doInit must run before any message arrives,
 * since it stores the bean and the settings the base class uses for path matching and decoding.
 */
package zenlelix.teltalix.eremote;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.eremote.ERBoolean;

public class ERBoolean_BeanWrapper_at__customremote_boolean extends WebSocketEndpoint implements Initable {

	private ERBoolean bean;


	@Override()
	public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods) {
		super.path=path;
		// Fails with a ClassCastException at init if the supplied bean is not an ERBoolean.
		this.bean=(ERBoolean) bean;
		super.encoders=encoders;
		super.decoders=decoders;
		// Names the same class that onMessage casts the socket's wrapper to.
		super.remoteImplClassname = "zenlelix.remote.BooleanRemote_RemoteImpl";
	}

	void handleException(WebSocket socket, Exception e) {
		System.out.println("Error replying to client "+e.getMessage());
		e.printStackTrace();		
	}
    // ------------------------------------ Methods to Handle Various Types of Messages
	@Override()
	public void onMessage(WebSocket socket, String messageString) {
		if (super.doesPathMatch("")) {
			zenlelix.remote.BooleanRemote_RemoteImpl wsw = (zenlelix.remote.BooleanRemote_RemoteImpl) WebSocketWrapper.getWebSocketWrapper(socket, this);
			try {
				Boolean decodedMessage = (Boolean) super.doDecode(messageString,"boolean");
				if (decodedMessage!=null) {
					bean.handleIncomingBoolean(decodedMessage, wsw);
				}
			} catch(Exception exception) {
				handleException(socket, exception);
			}
		}
	}
}
