/*
 * Adapts a teltalix.Session2WebSockets2Test bean to a WebSocket endpoint. doInit must run first to
 * store the path, the codecs and the bean. After that, onMessage decodes each text frame to a
 * String and passes it, with the connection's wrapper, to bean.handleIncoming. It then encodes the
 * returned answer and sends it back to the same client.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

public class Session2WebSockets2Test_BeanWrapper_at__session2websockets2 extends WebSocketEndpoint implements Initable{
private teltalix.Session2WebSockets2Test bean;

public void doInit(String path, Set decoders, Set encoders, java.lang.Object bean, Set methods){
super.path = path;
// Throws ClassCastException unless bean is a Session2WebSockets2Test.
this.bean = (teltalix.Session2WebSockets2Test)bean;
super.encoders = encoders;
super.decoders = decoders;
}


/**
 * Only logs the failure, so the connection stays open and the client gets no reply for that
 * message.
 */
void handleException(WebSocket webSocket, java.lang.Exception e){
System.out.println("Error replying to client " + e.getMessage());
e.printStackTrace();
}

public void onMessage(WebSocket ws, java.lang.String messageString){
// An empty sub-path is checked, and when it does not match, the message is dropped without a
// reply.
if (!super.doesPathMatch(""))
return;
WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(ws, this);
try {
String answer = null;
java.lang.String decodedMessage = (java.lang.String) super.doDecode(messageString, "java.lang.String");
if (decodedMessage!=null){
answer = bean.handleIncoming(decodedMessage, wsw);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
handleException(ws, e);
}
}

}
