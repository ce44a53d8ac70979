/*
 * Wraps a JSONTest bean so that incoming text on the matching path is decoded into an org.json
 * JSONObject and passed to helloWorld. The returned JSONObject is encoded back to a String and
 * sent on the same socket.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;
import org.json.JSONObject;

import teltalix.JSONTest;

public class JSONTest_BeanWrapper_at__json extends WebSocketEndpoint implements Initable {

    private JSONTest bean;

    public JSONTest_BeanWrapper_at__json() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( JSONTest ) bean;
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
                // The type key names the target class for doDecode; a null result skips the bean
                // and the reply.
                JSONObject decodedMessage = (JSONObject) doDecode(messageString, "org.json.JSONObject");
                if(decodedMessage!=null){
                    JSONObject returnMessage = bean.helloWorld(decodedMessage);
                    // doEncode must turn the JSONObject into a String, or the cast throws and the
                    // exception is caught below.
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
    }
}
