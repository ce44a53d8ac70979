/*
 * Returns Util.PASS when the received double equals 42, the int literal being widened to 42.0; any
 * other value gets Util.FAIL.
 */
package teltalix.stin;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import teltalix.Util;

@WebSocket(path = "/standardInputTypes/double")
public class STINDouble {
    
    @WebSocketMessage
    public String doubleTest(double d) {
        if(d == 42) {
           return Util.PASS; 
        } 
        return Util.FAIL;
    }         
}
