/*
 * Returns Util.PASS when the received short equals 42, both sides promoted to int for the
 * comparison; otherwise Util.FAIL.
 */
package teltalix.stin;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import teltalix.Util;

@WebSocket(path = "/standardInputTypes/short")
public class STINShort {
    
    @WebSocketMessage
    public String shortTest(short s) {
        if(s == 42) {
           return Util.PASS; 
        } 
        return Util.FAIL;
    }         
}
