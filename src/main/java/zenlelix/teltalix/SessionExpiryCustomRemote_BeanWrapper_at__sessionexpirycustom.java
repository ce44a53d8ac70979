/*
 * Routes text messages to a teltalix.SessionExpiryCustomRemote bean through a custom remote
 * wrapper. doInit stores the path, codecs and bean and names IntRemote_RemoteImpl as the remote
 * implementation class. onMessage then casts the connection wrapper to that class, decodes the
 * text and calls bean.handleOtherMessage. Finally it sends the encoded answer back.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import zenlelix.remote.IntRemote_RemoteImpl;

public class SessionExpiryCustomRemote_BeanWrapper_at__sessionexpirycustom extends WebSocketEndpoint implements Initable{
private teltalix.SessionExpiryCustomRemote bean;

public void doInit(String path, Set decoders, Set encoders, java.lang.Object bean, Set methods){
super.path = path;
this.bean = (teltalix.SessionExpiryCustomRemote)bean;
super.encoders = encoders;
super.decoders = decoders;
super.remoteImplClassname = "zenlelix.remote.IntRemote_RemoteImpl";
}


void handleException(WebSocket webSocket, java.lang.Exception e){
System.out.println("Error replying to client " + e.getMessage());
e.printStackTrace();
}

public void onMessage(WebSocket ws, java.lang.String messageString){
if (!super.doesPathMatch(""))
return;
// This cast sits outside the try block, so a wrapper of another class ends in an uncaught
// ClassCastException instead of reaching handleException.
IntRemote_RemoteImpl wsw = (IntRemote_RemoteImpl)WebSocketWrapper.getWebSocketWrapper(ws, this);
try {
String answer = null;
java.lang.String decodedMessage = (java.lang.String) super.doDecode(messageString, "java.lang.String");
if (decodedMessage!=null){
answer = bean.handleOtherMessage(decodedMessage, wsw);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
handleException(ws, e);
}
}

}
