/*
 * Wraps a HelloTest bean as a request-reply endpoint: each text on the matching path is decoded as
 * a String and passed to the bean's doThis without the connection wrapper, and the encoded String
 * result is sent back on the same socket.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.HelloTest;

public class HelloTest_BeanWrapper_at__hello extends WebSocketEndpoint implements Initable {

    private HelloTest bean;

    public HelloTest_BeanWrapper_at__hello() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( HelloTest ) bean;
        this.encoders = encoders;
        this.decoders = decoders;
    }

    /**
     * Only prints; the client is not told about the failure.
     */
    void handleException(WebSocket socket, Exception e) {
        System.out.println("Error replying to client " + e.getMessage());
        e.printStackTrace();
    }

    public void onMessage(WebSocket socket, String messageString) {
        if(doesPathMatch("")){
            WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);

            try {
                String decodedMessage = (String) doDecode(messageString, "java.lang.String");
                // When decoding yields null the bean is not called and no reply is sent.
                if(decodedMessage!=null){
                    String returnMessage = bean.doThis(decodedMessage);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
    }
}
