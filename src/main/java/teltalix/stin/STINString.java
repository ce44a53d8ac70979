/*
 * Returns Util.PASS only for the exact, case-sensitive text "String"; other text gets Util.FAIL,
 * and a null argument throws NullPointerException.
 */
package teltalix.stin;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import teltalix.Util;

@WebSocket(path = "/standardInputTypes/String")
public class STINString {
    
    @WebSocketMessage
    public String stringTest(String s) {
        if(s.equals("String")) {
           return Util.PASS; 
        } 
        return Util.FAIL;
    }         
}
