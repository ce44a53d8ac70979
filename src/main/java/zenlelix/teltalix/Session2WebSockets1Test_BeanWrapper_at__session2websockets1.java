/*
 * Wraps a Session2WebSockets1Test bean: each text on the matching path is decoded as a String and
 * passed with its connection wrapper to handleIncoming, whose String result is encoded and sent
 * back on the same socket.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.Session2WebSockets1Test;

public class Session2WebSockets1Test_BeanWrapper_at__session2websockets1 extends WebSocketEndpoint implements Initable {

    private Session2WebSockets1Test bean;

    public Session2WebSockets1Test_BeanWrapper_at__session2websockets1() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( Session2WebSockets1Test ) bean;
        this.encoders = encoders;
        this.decoders = decoders;
    }

    void handleException(WebSocket socket, Exception e) {
        System.out.println("Error replying to client " + e.getMessage());
        e.printStackTrace();
    }

    public void onMessage(WebSocket socket, String messageString) {
        if(doesPathMatch("")){
            // The wrapper is looked up per message from the socket and this endpoint, then used
            // both as the bean's argument and to send the reply.
            WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);

            try {
                String decodedMessage = (String) doDecode(messageString, "java.lang.String");
                if(decodedMessage!=null){
                    String returnMessage = bean.handleIncoming(decodedMessage, wsw);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                // Printed only; the client gets no reply when any step fails.
                handleException(socket, exception);
            }
        }
    }
}
