package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

public class Session2WebSockets2Test_BeanWrapper_at__session2websockets2 extends WebSocketEndpoint implements Initable{
private teltalix.Session2WebSockets2Test t;

public void doInit(String path, Set dset, Set eset, java.lang.Object t, Set eps){
super.path = path;
// Throws ClassCastException unless t is a Session2WebSockets2Test.
this.t = (teltalix.Session2WebSockets2Test)t;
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
// This lookup runs before the try, so its exceptions bypass handleException.
WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(ws, this);
try {
String answer = null;
java.lang.String newx1 = (java.lang.String) super.doDecode(x, "java.lang.String");
// A null decode result skips the bean, and nothing is sent.
if (newx1!=null){
answer = t.handleIncoming(newx1, wsw);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
// Failures in decoding, the bean, encoding or sending are only logged here.
handleException(ws, e);
}
}

}
