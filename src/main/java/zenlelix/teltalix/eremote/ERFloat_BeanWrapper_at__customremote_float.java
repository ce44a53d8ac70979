/*
 * Binds an ERFloat bean to a WebSocket endpoint: doInit stores the bean and the base class's path,
 * codec sets and wrapper class name, and onMessage decodes each text message as a float for the
 * bean.
 */
package zenlelix.teltalix.eremote;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.eremote.ERFloat;

public class ERFloat_BeanWrapper_at__customremote_float extends WebSocketEndpoint implements Initable {

	private ERFloat bean;


	@Override()
	public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods) {
		super.path=path;
		this.bean=(ERFloat) bean;
		super.encoders=encoders;
		super.decoders=decoders;
		super.remoteImplClassname = "zenlelix.remote.FloatRemote_RemoteImpl";
	}

	void handleException(WebSocket socket, Exception e) {
		System.out.println("Error replying to client "+e.getMessage());
		e.printStackTrace();		
	}
    // ------------------------------------ Methods to Handle Various Types of Messages
	@Override()
	public void onMessage(WebSocket socket, String messageString) {
		// Messages are handled only when the base class reports a match for the empty path.
		if (super.doesPathMatch("")) {
			zenlelix.remote.FloatRemote_RemoteImpl wsw = (zenlelix.remote.FloatRemote_RemoteImpl) WebSocketWrapper.getWebSocketWrapper(socket, this);
			try {
				// The decoder is picked by the type name float; a decoded object that is not a
				// Float fails this cast and is reported through handleException.
				Float decodedMessage = (Float) super.doDecode(messageString,"float");
				if (decodedMessage!=null) {
					bean.handleIncomingFloat(decodedMessage, wsw);
				}
			} catch(Exception exception) {
				handleException(socket, exception);
			}
		}
	}
}
