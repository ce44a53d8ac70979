package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

/**
 * Passes each decoded text message and its wrapper to SessionAndContextsTest.handleMessage, then
 * sends the encoded answer.
 */
public class SessionAndContextsTest_BeanWrapper_at__sessionandcontexts extends WebSocketEndpoint implements Initable{
private teltalix.SessionAndContextsTest t;

public void doInit(String path, Set dset, Set eset, java.lang.Object t, Set eps){
super.path = path;
this.t = (teltalix.SessionAndContextsTest)t;
super.encoders = eset;
super.decoders = dset;
}


void handleException(WebSocket webSocket, java.lang.Exception e){
System.out.println("Error replying to client " + e.getMessage());
e.printStackTrace();
}

public void onMessage(WebSocket ws, java.lang.String x){
if (!super.doesPathMatch(""))
return;
WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(ws, this);
try {
String answer = null;
java.lang.String newx1 = (java.lang.String) super.doDecode(x, "java.lang.String");
// On a null decode result nothing is sent.
if (newx1!=null){
answer = t.handleMessage(newx1, wsw);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
// Decode, handler, encode and send failures end here and are only logged.
handleException(ws, e);
}
}

}
