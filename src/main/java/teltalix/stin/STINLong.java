/*
 * Returns Util.PASS when the received long equals 42, compared after widening the literal to long;
 * otherwise Util.FAIL.
 */
package teltalix.stin;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import teltalix.Util;

@WebSocket(path = "/standardInputTypes/long")
public class STINLong {
    
    @WebSocketMessage
    public String longTest(long l) {
        if(l == 42) {
           return Util.PASS; 
        } 
        return Util.FAIL;
    }         
}
