/*
 * Wraps a GetContext bean that receives the endpoint context once at init and is then handed each
 * decoded String message; the wrapper sends no reply of its own.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.GetContext;

public class GetContext_BeanWrapper_at__getcontext extends WebSocketEndpoint implements Initable {

    private GetContext bean;

    public GetContext_BeanWrapper_at__getcontext() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( GetContext ) bean;
        this.encoders = encoders;
        this.decoders = decoders;
        // Copies whatever endpointContext refers to when doInit runs into the bean's myContext
        // field, so this line must come after the bean is stored above.
        this.bean.myContext = endpointContext;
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
                    // The bean's result, if any, is not encoded or sent.
                    bean.onMessage(decodedMessage);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
    }
}
