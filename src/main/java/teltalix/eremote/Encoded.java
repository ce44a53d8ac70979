/*
 * Wraps each received String in an EncodedMessage and sends it back through EncodedRemote after a
 * 100 ms pause, under the handler's lock.
 */
package teltalix.eremote;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.EncodedRemote;

import teltalix.EncodedMessage;

// Accepts Strings, echoes back a message that includes the received
// message.
@WebSocket(path = "/customremote/encoded", remote = EncodedRemote.class)
public class Encoded {
    private String lastMessage;
    
    @WebSocketMessage
    public synchronized void handleIncoming(String message, EncodedRemote remote) {
	lastMessage = message;
        makeCallback(remote);
    }
    
    private void makeCallback(EncodedRemote remote) {
        try {
           Thread.sleep(100);

	   // For input "hi" the payload text is "Server said: hi"; a null message becomes "Server
	   // said: null".
	   EncodedMessage em = new 
                              EncodedMessage("Server said: " + lastMessage);
	   remote.sendEncodedMessage(em);
        }
        catch(Throwable t) {
            t.printStackTrace();
        }
    }		     
}
