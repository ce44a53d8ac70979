/*
 * Feeds text messages to a teltalix.SimpleRemoteTest bean through a SimpleRemote_RemoteImpl
 * wrapper. doInit stores the path, codecs and bean and names that class as the remote
 * implementation. onMessage decodes the text and calls bean.handleIncoming, which receives the
 * wrapper. Nothing is encoded or sent here, so any reply is up to the bean.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import zenlelix.remote.SimpleRemote_RemoteImpl;

public class SimpleRemoteTest_BeanWrapper_at__customremote_hello extends WebSocketEndpoint implements Initable{
private teltalix.SimpleRemoteTest bean;

public void doInit(String path, Set decoders, Set encoders, java.lang.Object bean, Set methods){
super.path = path;
this.bean = (teltalix.SimpleRemoteTest)bean;
super.encoders = encoders;
super.decoders = decoders;
super.remoteImplClassname = "zenlelix.remote.SimpleRemote_RemoteImpl";
}


void handleException(WebSocket webSocket, java.lang.Exception e){
System.out.println("Error replying to client " + e.getMessage());
e.printStackTrace();
}

public void onMessage(WebSocket ws, java.lang.String messageString){
if (!super.doesPathMatch(""))
return;
// The cast is outside the try block, so a wrapper of another class ends in an uncaught
// ClassCastException.
SimpleRemote_RemoteImpl wsw = (SimpleRemote_RemoteImpl)WebSocketWrapper.getWebSocketWrapper(ws, this);
try {
java.lang.String decodedMessage = (java.lang.String) super.doDecode(messageString, "java.lang.String");
if (decodedMessage!=null){
bean.handleIncoming(decodedMessage, wsw);
}
}catch (Exception e){
handleException(ws, e);
}
}

}
