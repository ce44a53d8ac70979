/*
 * Bridges WebSocket text messages to a teltalix.SessionAndContextsTest bean. Once doInit has
 * stored the path, encoders, decoders and bean, onMessage decodes the text to a String. It hands
 * the text and the connection's wrapper to bean.handleMessage and sends the encoded return value
 * back on that connection.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

public class SessionAndContextsTest_BeanWrapper_at__sessionandcontexts extends WebSocketEndpoint implements Initable{
private teltalix.SessionAndContextsTest bean;

public void doInit(String path, Set decoders, Set encoders, java.lang.Object bean, Set methods){
super.path = path;
// A bean of any other type fails here with ClassCastException, before the encoders and decoders
// are set.
this.bean = (teltalix.SessionAndContextsTest)bean;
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
// A null decode result means the bean is not called and no reply is sent.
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
