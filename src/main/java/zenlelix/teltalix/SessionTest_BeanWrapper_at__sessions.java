package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

public class SessionTest_BeanWrapper_at__sessions extends WebSocketEndpoint implements Initable{
private teltalix.SessionTest t;

public void doInit(String path, Set dset, Set eset, java.lang.Object t, Set eps){
super.path = path;
this.t = (teltalix.SessionTest)t;
super.encoders = eset;
super.decoders = dset;
}


void handleException(WebSocket webSocket, java.lang.Exception e){
System.out.println("Error replying to client " + e.getMessage());
e.printStackTrace();
}

public void onMessage(WebSocket ws, java.lang.String x){
// Returns without a reply when doesPathMatch("") is false.
if (!super.doesPathMatch(""))
return;
WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(ws, this);
try {
String answer = null;
java.lang.String newx1 = (java.lang.String) super.doDecode(x, "java.lang.String");
// On a null decode result there is no call and no reply.
if (newx1!=null){
// The bean's return value is encoded and sent as the single reply.
answer = t.handleMessage(newx1, wsw);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
// Decode, handler, encode and send exceptions are caught here and only logged.
handleException(ws, e);
}
}

}
