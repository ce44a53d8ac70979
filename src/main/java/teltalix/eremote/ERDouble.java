/*
 * Echoes each double received on this path back through DoubleRemote, waiting 100 ms before
 * sending.
 */
package teltalix.eremote;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.DoubleRemote;

@WebSocket(path = "/customremote/double", remote = DoubleRemote.class)
public class ERDouble {
    private double lastDouble;
    
    /**
     * The lock is held through the sleep and the send, so concurrent calls on one instance are
     * served one at a time.
     */
    @WebSocketMessage
    public synchronized void handleIncomingDouble(double d, DoubleRemote doubleRemote) {
	lastDouble = d;
        makeCallback(doubleRemote);
    }
    
    private void makeCallback(DoubleRemote remote) {
        try {
           Thread.sleep(100);
	   remote.sendDoubleMessage(lastDouble);
        }
        catch(Throwable t) {
            t.printStackTrace();
        }
    }		     
}
