/*
 * Serves a teltalix.SessionExpiryTest bean over WebSocket. doInit stores the path, codecs and
 * bean. For each text message, onMessage decodes the text, calls bean.handleMessage with it and
 * the connection's wrapper, and sends the encoded result back to the sender.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

public class SessionExpiryTest_BeanWrapper_at__sessionexpiry extends WebSocketEndpoint implements Initable{
private teltalix.SessionExpiryTest bean;

public void doInit(String path, Set decoders, Set encoders, java.lang.Object bean, Set methods){
super.path = path;
this.bean = (teltalix.SessionExpiryTest)bean;
super.encoders = encoders;
super.decoders = decoders;
}


void handleException(WebSocket webSocket, java.lang.Exception e){
System.out.println("Error replying to client " + e.getMessage());
e.printStackTrace();
}

public void onMessage(WebSocket ws, java.lang.String messageString){
if (!super.doesPathMatch(""))
return;
WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(ws, this);
try {
String answer = null;
// doDecode is asked for a java.lang.String and its result is cast to String, and a null result
// skips both the bean and the reply.
java.lang.String decodedMessage = (java.lang.String) super.doDecode(messageString, "java.lang.String");
if (decodedMessage!=null){
answer = bean.handleMessage(decodedMessage, wsw);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
handleException(ws, e);
}
}

}
