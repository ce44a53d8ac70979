package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

public class SubprotocolsTest_BeanWrapper_at__subprotocols extends WebSocketEndpoint implements Initable{
private teltalix.SubprotocolsTest t;

public void doInit(String path, Set dset, Set eset, java.lang.Object t, Set eps){
super.path = path;
this.t = (teltalix.SubprotocolsTest)t;
super.encoders = eset;
super.decoders = dset;
// This is the only subprotocol registered for this endpoint.
super.addSupportedSubprotocol("protocol1");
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
// Unlike the session wrappers, the bean gets only the decoded text, not the wrapper, and the reply
// is sent here.
answer = t.handleMessage(newx1);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
// Failures are only logged.
handleException(ws, e);
}
}

}
