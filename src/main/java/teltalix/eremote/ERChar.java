/*
 * Echoes each char received on this path back through CharRemote after a 100 ms pause.
 */
package teltalix.eremote;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import remote.CharRemote;

@WebSocket(path = "/customremote/char", remote = CharRemote.class)
public class ERChar {
    private char lastChar;
    
    @WebSocketMessage
    public synchronized void handleIncomingChar(char c, CharRemote charRemote) {
	lastChar = c;
        makeCallback(charRemote);
    }
    
    /**
     * Sleeps while the caller still holds the instance lock; any exception, interruption included,
     * is printed and swallowed.
     */
    private void makeCallback(CharRemote remote) {
        try {
           Thread.sleep(100);
	   remote.sendCharMessage(lastChar);
        }
        catch(Throwable t) {
            t.printStackTrace();
        }
    }		     
}
