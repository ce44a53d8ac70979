/*
 * Answers each boolean received on this path by returning Util.PASS when it is true and Util.FAIL
 * when it is false.
 */
package teltalix.stin;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import teltalix.Util;

@WebSocket(path = "/standardInputTypes/boolean")
public class STINBoolean {
    
    @WebSocketMessage
    public String booleanTest(boolean b) {
        if(b == true) {
           return Util.PASS; 
        } 
        return Util.FAIL;
    }         
}
