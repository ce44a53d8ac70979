/*
 * Feeds WebSocket text messages to an ERInt bean after decoding them under the type name int,
 * passing along the wrapper for the socket that sent them. Setup happens once in doInit, which
 * must precede message handling.
 */
package zenlelix.teltalix.eremote;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.eremote.ERInt;

public class ERInt_BeanWrapper_at__customremote_int extends WebSocketEndpoint implements Initable {

	private ERInt bean;


	@Override()
	public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods) {
		super.path=path;
		this.bean=(ERInt) bean;
		super.encoders=encoders;
		super.decoders=decoders;
		super.remoteImplClassname = "zenlelix.remote.IntRemote_RemoteImpl";
	}

	void handleException(WebSocket socket, Exception e) {
		System.out.println("Error replying to client "+e.getMessage());
		e.printStackTrace();		
	}
    // ------------------------------------ Methods to Handle Various Types of Messages
	@Override()
	public void onMessage(WebSocket socket, String messageString) {
		if (super.doesPathMatch("")) {
			zenlelix.remote.IntRemote_RemoteImpl wsw = (zenlelix.remote.IntRemote_RemoteImpl) WebSocketWrapper.getWebSocketWrapper(socket, this);
			try {
				// Decoding uses the decoders stored by doInit; if decoding throws, the bean is not
				// called and the error is printed.
				Integer decodedMessage = (Integer) super.doDecode(messageString,"int");
				if (decodedMessage!=null) {
					// The boxed Integer is passed on; the bean sees one call per successfully
					// decoded message.
					bean.handleIncomingInt(decodedMessage, wsw);
				}
			} catch(Exception exception) {
				handleException(socket, exception);
			}
		}
	}
}
