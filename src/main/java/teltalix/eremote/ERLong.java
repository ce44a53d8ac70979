/*
 * Echoes each long received here back through LongRemote after a 100 ms pause.
 */
package teltalix.eremote;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.LongRemote;

@WebSocket(path = "/customremote/long", remote = LongRemote.class)
public class ERLong {
    private long lastLong;
    
    @WebSocketMessage
    public synchronized void handleIncomingLong(long l, LongRemote longRemote) {
	// Stored in a field so makeCallback can read it; the lock keeps another call from changing it
	// first.
	lastLong = l;
        makeCallback(longRemote);
    }
    
    private void makeCallback(LongRemote remote) {
        try {
           Thread.sleep(100);
	   remote.sendLongMessage(lastLong);
        }
        catch(Throwable t) {
            t.printStackTrace();
        }
    }		     
}
