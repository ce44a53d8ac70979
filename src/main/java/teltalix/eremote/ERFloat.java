/*
 * Echoes each float received on this path back through FloatRemote after a 100 ms pause.
 */
package teltalix.eremote;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.FloatRemote;

@WebSocket(path = "/customremote/float", remote = FloatRemote.class)
public class ERFloat {
    private float lastFloat;
    
    @WebSocketMessage
    public synchronized void handleIncomingFloat(float f, FloatRemote floatRemote) {
	lastFloat = f;
        makeCallback(floatRemote);
    }
    
    /**
     * Reads lastFloat rather than a parameter, which works because it runs only inside the
     * synchronized handler that has just set it.
     */
    private void makeCallback(FloatRemote remote) {
        try {
           Thread.sleep(100);
	   remote.sendFloatMessage(lastFloat);
        }
        catch(Throwable t) {
            t.printStackTrace();
        }
    }		     
}
