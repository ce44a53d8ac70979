/*
 * Wraps a HelloByteBean: each text on the matching path is decoded with the "byte[]" type key into
 * a byte array and passed to the bean's doThis. Its String result is encoded and sent back on the
 * same socket. doInit must have stored the path, codecs and bean first; exceptions are printed and
 * no reply is sent.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.HelloByteBean;

public class HelloByteBean_BeanWrapper_at__hellobyte extends WebSocketEndpoint implements Initable {

    private HelloByteBean bean;

    public HelloByteBean_BeanWrapper_at__hellobyte() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( HelloByteBean ) bean;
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
                // The cast fails, and is caught below, if the decoder chosen for that key returns
                // another type.
                byte[] decodedMessage = (byte[]) doDecode(messageString, "byte[]");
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
