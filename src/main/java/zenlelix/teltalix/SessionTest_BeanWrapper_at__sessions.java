/*
 * Links a teltalix.SessionTest bean to WebSocket clients. doInit stores the path, codecs and bean.
 * onMessage decodes each text message to a String and calls bean.handleMessage with the text and
 * the connection's wrapper. It then encodes the returned answer and sends it back on the same
 * connection.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

public class SessionTest_BeanWrapper_at__sessions extends WebSocketEndpoint implements Initable{
private teltalix.SessionTest bean;

public void doInit(String path, Set decoders, Set encoders, java.lang.Object bean, Set methods){
super.path = path;
this.bean = (teltalix.SessionTest)bean;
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
java.lang.String decodedMessage = (java.lang.String) super.doDecode(messageString, "java.lang.String");
if (decodedMessage!=null){
// The same wrapper the bean received carries the encoded answer back, so the reply goes only to
// the client that sent the message.
answer = bean.handleMessage(decodedMessage, wsw);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
handleException(ws, e);
}
}

}
