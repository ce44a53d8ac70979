/*
 * Hands text messages to a teltalix.TwoMethodRemoteTest bean along with a
 * TwoMethodRemote_RemoteImpl wrapper. doInit stores the path, codecs and bean and names that class
 * as the remote implementation. onMessage decodes the text and calls bean.acceptMessage. It sends
 * nothing itself, leaving any reply to the bean through the wrapper.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import zenlelix.remote.TwoMethodRemote_RemoteImpl;

public class TwoMethodRemoteTest_BeanWrapper_at__twomethodremote extends WebSocketEndpoint implements Initable{
private teltalix.TwoMethodRemoteTest bean;

public void doInit(String path, Set decoders, Set encoders, java.lang.Object bean, Set methods){
super.path = path;
this.bean = (teltalix.TwoMethodRemoteTest)bean;
super.encoders = encoders;
super.decoders = decoders;
super.remoteImplClassname = "zenlelix.remote.TwoMethodRemote_RemoteImpl";
}


void handleException(WebSocket webSocket, java.lang.Exception e){
System.out.println("Error replying to client " + e.getMessage());
e.printStackTrace();
}

public void onMessage(WebSocket ws, java.lang.String messageString){
if (!super.doesPathMatch(""))
return;
TwoMethodRemote_RemoteImpl wsw = (TwoMethodRemote_RemoteImpl)WebSocketWrapper.getWebSocketWrapper(ws, this);
try {
java.lang.String decodedMessage = (java.lang.String) super.doDecode(messageString, "java.lang.String");
if (decodedMessage!=null){
// Exceptions from the bean are caught below and only logged, so the client receives no error
// message.
bean.acceptMessage(decodedMessage, wsw);
}
}catch (Exception e){
handleException(ws, e);
}
}

}
