/*
 * Echoes each short received on this path back through ShortRemote after a 100 ms pause.
 */
package teltalix.eremote;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.ShortRemote;

@WebSocket(path = "/customremote/short", remote = ShortRemote.class)
public class ERShort {
    private short lastShort;
    
    @WebSocketMessage
    public synchronized void handleIncomingShort(short s, ShortRemote shortRemote) {
	lastShort = s;
        makeCallback(shortRemote);
    }
    
    private void makeCallback(ShortRemote remote) {
        try {
           // Delays the reply by 100 ms while still holding the instance lock, so later messages
           // wait behind it.
           Thread.sleep(100);
	   remote.sendShortMessage(lastShort);
        }
        catch(Throwable t) {
            t.printStackTrace();
        }
    }		     
}
