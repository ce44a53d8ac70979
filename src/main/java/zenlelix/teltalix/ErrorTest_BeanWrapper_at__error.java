/*
 * Wraps an ErrorTest bean: each text on the matching path is decoded as a String and passed with
 * its connection wrapper to generateError, and the encoded result is sent back. Exceptions from
 * decoding, the bean, encoding or sending are printed and then handed to the bean's handleError
 * with the same wrapper.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.ErrorTest;

public class ErrorTest_BeanWrapper_at__error extends WebSocketEndpoint implements Initable {

    private ErrorTest bean;

    public ErrorTest_BeanWrapper_at__error() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( ErrorTest ) bean;
        this.encoders = encoders;
        this.decoders = decoders;
    }

    /**
     * An exception thrown by bean.handleError is not caught here.
     */
    void handleException(WebSocket socket, Exception e) {
        System.out.println("Error replying to client " + e.getMessage());
        e.printStackTrace();
        WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);
        bean.handleError(e, wsw);
    }

    public void onMessage(WebSocket socket, String messageString) {
        if(doesPathMatch("")){
            WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);

            try {
                String decodedMessage = (String) doDecode(messageString, "java.lang.String");
                if(decodedMessage!=null){
                    // If generateError throws, the send below is skipped and the exception reaches
                    // bean.handleError instead of a reply.
                    String returnMessage = bean.generateError(decodedMessage, wsw);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
    }
}
