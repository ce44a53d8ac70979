/*
 * Connects a DefaultPathsTest bean to the endpoint's lifecycle. After super.onConnect the bean's
 * onOpen gets the connection wrapper, each text on the matching path is decoded as a String and
 * handed to bean.onMessage with that wrapper, and closing calls bean.onClose. Nothing here sends a
 * reply; the bean uses the wrapper itself.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.DefaultPathsTest;

public class DefaultPathsTest_BeanWrapper_at__defaultpath extends WebSocketEndpoint implements Initable {

    private DefaultPathsTest bean;

    public DefaultPathsTest_BeanWrapper_at__defaultpath() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( DefaultPathsTest ) bean;
        this.encoders = encoders;
        this.decoders = decoders;
    }

    /**
     * Prints the exception and then forwards it with the socket's wrapper to bean.handleError; an
     * exception thrown there is not caught here and leaves onMessage.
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
                    bean.onMessage(decodedMessage, wsw);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
    }

    public void onClose(WebSocket socket) {
        WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);
        bean.onClose(wsw);
    }

    public void onConnect(WebSocket socket) {
        // The base class sees the connection before the bean's onOpen runs.
        super.onConnect(socket);
        WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);
        bean.onOpen(wsw);
    }
}
