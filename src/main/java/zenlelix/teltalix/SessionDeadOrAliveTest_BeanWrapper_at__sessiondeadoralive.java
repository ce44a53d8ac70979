package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

public class SessionDeadOrAliveTest_BeanWrapper_at__sessiondeadoralive extends WebSocketEndpoint implements Initable{
private teltalix.SessionDeadOrAliveTest t;

public void doInit(String path, Set dset, Set eset, java.lang.Object t, Set eps){
super.path = path;
this.t = (teltalix.SessionDeadOrAliveTest)t;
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
// This lookup sits outside the try, so its exceptions reach the caller instead of handleException.
WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(ws, this);
try {
String answer = null;
java.lang.String newx1 = (java.lang.String) super.doDecode(x, "java.lang.String");
// Null from doDecode means the bean is not called and no reply goes out.
if (newx1!=null){
answer = t.handleIncoming(newx1, wsw);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
// This only logs, and the client is not told.
handleException(ws, e);
}
}

}
