/*
 * Routes text messages from a WebSocket endpoint to an ERChar bean: each message is decoded under
 * the type name char and, when decoding yields a value, handed to the bean along with the wrapper
 * for the sending socket. The bean, path, encoders and decoders are set once in doInit and read on
 * every message.
 */
package zenlelix.teltalix.eremote;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.eremote.ERChar;

public class ERChar_BeanWrapper_at__customremote_char extends WebSocketEndpoint implements Initable {

	private ERChar bean;


	@Override()
	public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods) {
		super.path=path;
		this.bean=(ERChar) bean;
		super.encoders=encoders;
		super.decoders=decoders;
		super.remoteImplClassname = "zenlelix.remote.CharRemote_RemoteImpl";
	}

	void handleException(WebSocket socket, Exception e) {
		System.out.println("Error replying to client "+e.getMessage());
		e.printStackTrace();		
	}
    // ------------------------------------ Methods to Handle Various Types of Messages
	@Override()
	public void onMessage(WebSocket socket, String messageString) {
		if (super.doesPathMatch("")) {
			zenlelix.remote.CharRemote_RemoteImpl wsw = (zenlelix.remote.CharRemote_RemoteImpl) WebSocketWrapper.getWebSocketWrapper(socket, this);
			try {
				Character decodedMessage = (Character) super.doDecode(messageString,"char");
				// A null decode result is dropped silently, with no reply to the client.
				if (decodedMessage!=null) {
					bean.handleIncomingChar(decodedMessage, wsw);
				}
			} catch(Exception exception) {
				handleException(socket, exception);
			}
		}
	}
}
