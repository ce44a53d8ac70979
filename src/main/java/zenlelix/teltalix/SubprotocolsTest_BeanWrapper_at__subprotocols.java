/*
 * Exposes a teltalix.SubprotocolsTest bean as a WebSocket endpoint that declares support for the
 * "protocol1" subprotocol. doInit stores the path, codecs and bean. onMessage decodes each text
 * frame to a String and calls bean.handleMessage with the text alone. It sends the encoded answer
 * back through the connection's wrapper.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

public class SubprotocolsTest_BeanWrapper_at__subprotocols extends WebSocketEndpoint implements Initable{
private teltalix.SubprotocolsTest bean;

public void doInit(String path, Set decoders, Set encoders, java.lang.Object bean, Set methods){
super.path = path;
this.bean = (teltalix.SubprotocolsTest)bean;
super.encoders = encoders;
super.decoders = decoders;
super.addSupportedSubprotocol("protocol1");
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
// Unlike the other handlers, the bean never sees the connection here, and only this wrapper sends
// the reply.
answer = bean.handleMessage(decodedMessage);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
handleException(ws, e);
}
}

}
