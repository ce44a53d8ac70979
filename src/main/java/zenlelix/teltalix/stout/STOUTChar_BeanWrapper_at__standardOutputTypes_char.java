/*
 * Bridges client text messages to a STOUTChar bean: each matching message is decoded as a String,
 * handed to charTest, and the Character it returns is encoded and sent back.
 */
package zenlelix.teltalix.stout;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.stout.STOUTChar;

/**
 * Wrapper around the annotated WebSocket endpoint class.
 */
public class STOUTChar_BeanWrapper_at__standardOutputTypes_char extends WebSocketEndpoint implements Initable {

    private STOUTChar bean;

    @Override
    public void doInit(final String path, final Set decoders, final Set encoders, Object bean, final Set methods) {
        this.path = path;
        // Throws ClassCastException when the supplied object is not a STOUTChar, so a mismatched
        // bean fails at init rather than per message.
        this.bean = (STOUTChar) bean;
        this.encoders = encoders;
        this.decoders = decoders;
    
    }

    /**
     * Reports the failure only on standard output and standard error; nothing is sent to the
     * client.
     */
    void handleException(WebSocket socket, Exception e) {
        System.out.println("Error replying to client " + e.getMessage());
        e.printStackTrace();
    }

    @Override
    public void onMessage(WebSocket socket, String messageString) {
        if (super.doesPathMatch("")) {
            WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket,this);
            try {
                String decodedMessage = (String )super.doDecode(messageString, "java.lang.String");
                // When decoding yields null, the bean is not called and the client gets no reply.
                if (decodedMessage != null) {
                    Character returnMessage = bean.charTest(decodedMessage);
                    String returnMessageAsString = super.doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
    }

}
