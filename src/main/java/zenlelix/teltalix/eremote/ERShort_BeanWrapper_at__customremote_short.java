/*
 * Decodes WebSocket text messages as short values and passes each non-null one, with the sending
 * socket's wrapper, to an ERShort bean. doInit supplies the bean, path and codec sets first;
 * errors in handling are printed rather than returned to the client.
 */
package zenlelix.teltalix.eremote;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.eremote.ERShort;

public class ERShort_BeanWrapper_at__customremote_short extends WebSocketEndpoint implements Initable {

	private ERShort bean;


	@Override()
	public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods) {
		super.path=path;
		this.bean=(ERShort) bean;
		super.encoders=encoders;
		super.decoders=decoders;
		// The same class name as the cast in onMessage.
		super.remoteImplClassname = "zenlelix.remote.ShortRemote_RemoteImpl";
	}

	void handleException(WebSocket socket, Exception e) {
		System.out.println("Error replying to client "+e.getMessage());
		e.printStackTrace();		
	}
    // ------------------------------------ Methods to Handle Various Types of Messages
	@Override()
	public void onMessage(WebSocket socket, String messageString) {
		if (super.doesPathMatch("")) {
			zenlelix.remote.ShortRemote_RemoteImpl wsw = (zenlelix.remote.ShortRemote_RemoteImpl) WebSocketWrapper.getWebSocketWrapper(socket, this);
			try {
				// Whether the decoder throws or returns null, the bean is not called for this
				// message.
				Short decodedMessage = (Short) super.doDecode(messageString,"short");
				if (decodedMessage!=null) {
					bean.handleIncomingShort(decodedMessage, wsw);
				}
			} catch(Exception exception) {
				handleException(socket, exception);
			}
		}
	}
}
