/*
 * Dispatches each incoming text on a DynamicPathTest endpoint to bean methods by path pattern:
 * basicPath for the empty pattern, dynamicPath2 for "/foo/bar" and dynamicPath for "*". Each
 * branch decodes the text as a String, calls the bean, encodes the String result and sends it back
 * on the same socket, printing any exception. doInit must have stored the path, codecs and bean
 * first.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.DynamicPathTest;

public class DynamicPathTest_BeanWrapper_at__dynamicpath extends WebSocketEndpoint implements Initable {

    private DynamicPathTest bean;

    public DynamicPathTest_BeanWrapper_at__dynamicpath() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( DynamicPathTest ) bean;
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
                    String returnMessage = bean.basicPath(decodedMessage);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
        // The three checks are separate ifs, so every pattern that doesPathMatch accepts runs its
        // own decode, bean call and reply in the order shown. If both "" and "*" match, the client
        // gets two replies, basicPath's first.
        if(doesPathMatch("/foo/bar")){
            WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);

            try {
                String decodedMessage = (String) doDecode(messageString, "java.lang.String");
                if(decodedMessage!=null){
                    // The segment is read only after the pattern has matched, and it is passed to
                    // the bean next to the decoded text.
                    String pathSegment = getPathSegment();
                    String returnMessage = bean.dynamicPath2(decodedMessage, pathSegment);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
        // Each branch has its own try, so a failure in an earlier branch does not keep this one
        // from running.
        if(doesPathMatch("*")){
            WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);

            try {
                String decodedMessage = (String) doDecode(messageString, "java.lang.String");
                if(decodedMessage!=null){
                    String pathSegment = getPathSegment();
                    String returnMessage = bean.dynamicPath(decodedMessage, pathSegment);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
    }
}
