/*
 * Echoes each int received on this path back through IntRemote after a 100 ms pause.
 */
package teltalix.eremote;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.IntRemote;

@WebSocket(path = "/customremote/int", remote = IntRemote.class)
public class ERInt {
    private int lastInt;
    
    @WebSocketMessage
    public synchronized void handleIncomingInt(int i, IntRemote intRemote) {
	lastInt = i;
        makeCallback(intRemote);
    }
    
    private void makeCallback(IntRemote remote) {
        try {
           Thread.sleep(100);
	   remote.sendIntMessage(lastInt);
        }
        catch(Throwable t) {
            // Failures in sleeping or sending are only printed; the handler returns normally and
            // the client gets no reply.
            t.printStackTrace();
        }
    }		     
}
