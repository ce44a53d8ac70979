/*
 * Wraps a HelloWithEncoderDecoder bean, and the decoder and encoder sets given to doInit are
 * stored on the base class. Each text on the matching path goes through doDecode as a String, then
 * the bean's doThis, then doEncode before being sent back on the same socket.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.HelloWithEncoderDecoder;

public class HelloWithEncoderDecoder_BeanWrapper_at__helloencoderdecoder extends WebSocketEndpoint implements Initable {

    private HelloWithEncoderDecoder bean;

    public HelloWithEncoderDecoder_BeanWrapper_at__helloencoderdecoder() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( HelloWithEncoderDecoder ) bean;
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
                // Decoding uses the "java.lang.String" type key; a null result means no bean call
                // and no reply.
                String decodedMessage = (String) doDecode(messageString, "java.lang.String");
                if(decodedMessage!=null){
                    String returnMessage = bean.doThis(decodedMessage);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                // Any exception in decode, bean call, encode or send ends here and is only
                // printed.
                handleException(socket, exception);
            }
        }
    }
}
