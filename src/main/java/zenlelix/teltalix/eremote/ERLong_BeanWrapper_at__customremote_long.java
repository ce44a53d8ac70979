/*
 * Connects an ERLong bean to a WebSocket endpoint, turning each text message into a long and
 * calling the bean with it and the socket's wrapper.
 */
package zenlelix.teltalix.eremote;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.eremote.ERLong;

public class ERLong_BeanWrapper_at__customremote_long extends WebSocketEndpoint implements Initable {

	private ERLong bean;


	@Override()
	public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods) {
		super.path=path;
		// The bean is kept in one field and shared by every socket this endpoint handles.
		this.bean=(ERLong) bean;
		super.encoders=encoders;
		super.decoders=decoders;
		super.remoteImplClassname = "zenlelix.remote.LongRemote_RemoteImpl";
	}

	void handleException(WebSocket socket, Exception e) {
		System.out.println("Error replying to client "+e.getMessage());
		e.printStackTrace();		
	}
    // ------------------------------------ Methods to Handle Various Types of Messages
	@Override()
	public void onMessage(WebSocket socket, String messageString) {
		if (super.doesPathMatch("")) {
			// Looked up on each message from the socket and this endpoint, then cast to the class
			// named in doInit.
			zenlelix.remote.LongRemote_RemoteImpl wsw = (zenlelix.remote.LongRemote_RemoteImpl) WebSocketWrapper.getWebSocketWrapper(socket, this);
			try {
				Long decodedMessage = (Long) super.doDecode(messageString,"long");
				// Null decode results skip the bean call.
				if (decodedMessage!=null) {
					bean.handleIncomingLong(decodedMessage, wsw);
				}
			} catch(Exception exception) {
				handleException(socket, exception);
			}
		}
	}
}
