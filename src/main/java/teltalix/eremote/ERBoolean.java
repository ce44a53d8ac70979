/*
 * Echoes each boolean received on this path back to the sender through BooleanRemote after a 100
 * ms pause.
 */
package teltalix.eremote;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.BooleanRemote;

@WebSocket(path = "/customremote/boolean", remote = BooleanRemote.class)
public class ERBoolean {
    private boolean lastBoolean;
    
    /**
     * Synchronized, so another call cannot overwrite the stored value before makeCallback sends
     * it.
     */
    @WebSocketMessage
    public synchronized void handleIncomingBoolean(boolean b, BooleanRemote booleanRemote) {
	lastBoolean = b;
        makeCallback(booleanRemote);
    }
    
    private void makeCallback(BooleanRemote remote) {
        try {
           Thread.sleep(100);
	   remote.sendBooleanMessage(lastBoolean);
        }
        catch(Throwable t) {
            t.printStackTrace();
        }
    }		     
}
