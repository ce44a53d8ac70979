/*
 * Connects a teltalix.SessionDeadOrAliveTest bean to incoming WebSocket text messages. doInit
 * stores the path, codecs and bean. onMessage then decodes each message to a String and calls
 * bean.handleIncoming with the text and the connection's wrapper. It writes the encoded answer
 * back through that same wrapper.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

public class SessionDeadOrAliveTest_BeanWrapper_at__sessiondeadoralive extends WebSocketEndpoint implements Initable{
private teltalix.SessionDeadOrAliveTest bean;

public void doInit(String path, Set decoders, Set encoders, java.lang.Object bean, Set methods){
super.path = path;
this.bean = (teltalix.SessionDeadOrAliveTest)bean;
super.encoders = encoders;
super.decoders = decoders;
}


/**
 * Reports the failure on standard output and standard error only, and the socket is neither closed
 * nor told about the error.
 */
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
answer = bean.handleIncoming(decodedMessage, wsw);
String tmpAnswer = super.doEncode(answer);
wsw.sendMessage(tmpAnswer);
}
}catch (Exception e){
handleException(ws, e);
}
}

}
