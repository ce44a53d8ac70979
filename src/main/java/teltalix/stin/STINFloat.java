/*
 * Returns Util.PASS when the received float, widened to double, equals 42.0, which a float holds
 * exactly; otherwise Util.FAIL.
 */
package teltalix.stin;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

import teltalix.Util;

@WebSocket(path = "/standardInputTypes/float")
public class STINFloat {
    
    @WebSocketMessage
    public String floatTest(float f) {
        if(f == 42.0) {
           return Util.PASS; 
        } 
        return Util.FAIL;
    }         
}
