/*
 * Wraps a HelloDeployHello bean: each text on the matching path is decoded as a String and passed
 * with its connection wrapper to the bean's onMessage, whose String result is encoded and sent
 * back on the same socket.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.HelloDeployHello;

public class HelloDeployHello_BeanWrapper_at__hellodeployhello extends WebSocketEndpoint implements Initable {

    private HelloDeployHello bean;

    public HelloDeployHello_BeanWrapper_at__hellodeployhello() {
    }

    /**
     * Must run before any message arrives; the bean cast throws ClassCastException for any other
     * type.
     */
    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( HelloDeployHello ) bean;
        this.encoders = encoders;
        this.decoders = decoders;
    }

    void handleException(WebSocket socket, Exception e) {
        System.out.println("Error replying to client " + e.getMessage());
        e.printStackTrace();
    }

    public void onMessage(WebSocket socket, String messageString) {
        if(doesPathMatch("")){
            WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);

            try {
                String decodedMessage = (String) doDecode(messageString, "java.lang.String");
                if(decodedMessage!=null){
                    String returnMessage = bean.onMessage(decodedMessage, wsw);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                // Catches failures from decoding, the bean, encoding or sending alike; the client
                // then gets no reply.
                handleException(socket, exception);
            }
        }
    }
}
