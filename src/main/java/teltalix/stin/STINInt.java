/*
 * Returns Util.PASS if the int received on this path is exactly 42, and Util.FAIL for any other
 * value.
 */
package teltalix.stin;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import teltalix.Util;

@WebSocket(path = "/standardInputTypes/int")
public class STINInt {
    
    @WebSocketMessage
    public String intTest(int num) {
        if(num == 42) {
           return Util.PASS; 
        } 
        return Util.FAIL;
    }        
}
