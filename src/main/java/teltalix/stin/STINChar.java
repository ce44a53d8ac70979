/*
 * Returns Util.PASS only for the lowercase char 'c' received on this path; any other char,
 * including 'C', gets Util.FAIL.
 */
package teltalix.stin;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import teltalix.Util;

@WebSocket(path = "/standardInputTypes/char")
public class STINChar {
    
    @WebSocketMessage
    public String charTest(char c) {
        if(c == 'c') {
           return Util.PASS; 
        } 
        return Util.FAIL;
    }         
}
