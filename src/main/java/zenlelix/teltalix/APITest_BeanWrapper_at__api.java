/*
 * Adapts an APITest bean to the WebSocket endpoint base class. doInit stores the path, codec sets
 * and bean; then each incoming text on the matching path is decoded to a String and passed with
 * its connection wrapper to the bean's doThis. The encoded result is sent back on the same socket,
 * and any exception in that chain is printed with no reply sent.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.APITest;

public class APITest_BeanWrapper_at__api extends WebSocketEndpoint implements Initable {

    private APITest bean;

    public APITest_BeanWrapper_at__api() {
    }

    /**
     * Must run before onMessage; the cast fails with ClassCastException if the supplied bean is
     * not an APITest.
     */
    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( APITest ) bean;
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
                    String returnMessage = bean.doThis(decodedMessage, wsw);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
    }
}
