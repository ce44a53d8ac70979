/*
 * Routes each incoming text on this endpoint to two methods of a DecoderMultiplexerTest bean,
 * onMessageB and then onMessageA. For each one the text is decoded as a String, and the String
 * result is encoded and sent back on the same socket. doInit must have stored the path, codecs and
 * bean first, and exceptions are printed per branch.
 */
package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.DecoderMultiplexerTest;

public class DecoderMultiplexerTest_BeanWrapper_at__decodermultiplexer extends WebSocketEndpoint implements Initable {

    private DecoderMultiplexerTest bean;

    public DecoderMultiplexerTest_BeanWrapper_at__decodermultiplexer() {
    }

    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods){
        this.path = path;
        this.bean = ( DecoderMultiplexerTest ) bean;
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
                    String returnMessage = bean.onMessageB(decodedMessage);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
        // This block tests the same empty pattern as the one above and is not an else, so a
        // matching message is decoded twice and draws two replies, onMessageB's first. A failure
        // in the first block is caught there and does not stop this one.
        if(doesPathMatch("")){
            WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);

            try {
                String decodedMessage = (String) doDecode(messageString, "java.lang.String");
                if(decodedMessage!=null){
                    String returnMessage = bean.onMessageA(decodedMessage);
                    String returnMessageAsString = (String) doEncode(returnMessage);
                    wsw.sendMessage(returnMessageAsString);
                }
            } catch (Exception exception) {
                handleException(socket, exception);
            }
        }
    }
}
