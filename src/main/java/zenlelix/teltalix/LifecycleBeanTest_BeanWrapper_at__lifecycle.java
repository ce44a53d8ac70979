/*
 * Ties a LifecycleBeanTest bean to connection events. After super.onConnect the bean's hello gets
 * the connection wrapper, each text on the matching path is decoded as a String and passed to doIt
 * with no reply sent, and closing calls the bean's bye with the wrapper.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.LifecycleBeanTest;

public class LifecycleBeanTest_BeanWrapper_at__lifecycle extends WebSocketEndpoint implements Initable {

    private LifecycleBeanTest bean;

    public LifecycleBeanTest_BeanWrapper_at__lifecycle() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( LifecycleBeanTest ) bean;
        this.encoders = encoders;
        this.decoders = decoders;
    }

    void handleException(WebSocket socket, Exception e) {
        System.out.println("Error replying to client " + e.getMessage());
        e.printStackTrace();
    }

    public void onMessage(WebSocket socket, String messageString) {
        if(doesPathMatch("")){
            WebSocketWrapper.getWebSocketWrapper(socket, this);

            try {
                String decodedMessage = (String) doDecode(messageString, "java.lang.String");
                if(decodedMessage!=null){
                    // doIt's result, if any, is not sent; only exceptions produce output, on
                    // standard out.
                    bean.doIt(decodedMessage);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
    }

    public void onConnect(WebSocket socket) {
        // The base class sees the connection before the bean's hello runs.
        super.onConnect(socket);
        WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);
        bean.hello(wsw);
    }

    public void onClose(WebSocket socket) {
        // The bean's bye gets the wrapper looked up for the closing socket.
        WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);
        bean.bye(wsw);
    }
}
