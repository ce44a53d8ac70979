/*
 * Wraps an HttpSessionTest bean: each text on the matching path is decoded as a String and passed
 * with the connection wrapper to doThis, and the encoded String result is sent back through that
 * same wrapper.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.HttpSessionTest;

public class HttpSessionTest_BeanWrapper_at__httpsession extends WebSocketEndpoint implements Initable {

    private HttpSessionTest bean;

    public HttpSessionTest_BeanWrapper_at__httpsession() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( HttpSessionTest ) bean;
        this.encoders = encoders;
        // onMessage depends on these fields, so doInit must run first.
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
                    // The bean receives the same wrapper object that sends the reply below.
                    String returnMessage = bean.doThis(decodedMessage, wsw);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                // Failures are printed only, and no reply reaches the client.
                handleException(socket, exception);
            }
        }
    }
}
