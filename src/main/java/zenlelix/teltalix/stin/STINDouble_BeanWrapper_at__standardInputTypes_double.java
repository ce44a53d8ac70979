/*
 * Connects a websocket endpoint to a STINDouble bean, turning each text message into a reply.
 * doInit stores the path, the encoder and decoder sets and the bean. onMessage then decodes the
 * text as "double", calls doubleTest, encodes the String result and sends it back on the same
 * socket. doInit has to run first, because the bean field is set nowhere else.
 */
package zenlelix.teltalix.stin;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import teltalix.stin.STINDouble;

/**
 * BeanWrapper class for standardInputTypes
 */
public class STINDouble_BeanWrapper_at__standardInputTypes_double extends WebSocketEndpoint implements Initable {
    private STINDouble bean;
    
    /**
     * Initializes the wrapper with fields
     */
    @Override
    public void doInit(String path, Set decoders, Set encoders, Object bean, Set methods) {
        super.path = path;
        this.bean = (STINDouble)bean;
        super.encoders = encoders; 
        super.decoders = decoders;
        
        
    }
    
    /**
     * Handle exceptions
     */
    void handleException(WebSocket socket, Exception e) {
        System.out.println("Error replying to client "+ e.getMessage());
        e.printStackTrace();
    }
    
    /**
     * onMessage handler for standardInputTypes
     * 
     * Calls the following bean methods with @OnMessage signature:
     * +String doubleTest(double arg1)
     */
    @Override 
    public void onMessage(WebSocket socket, String messageString) {
            if (super.doesPathMatch("")) {
                WebSocketWrapper wsw = WebSocketWrapper.getWebSocketWrapper(socket, this);
                try {
                    // If doDecode returns a value that is not a Double, this cast throws
                    // ClassCastException, and the catch below reports it.
                    Double decodedMessage = (Double)super.doDecode(messageString, "double");       
                    
                    // If we didn't find a message we can't do anything, so just return
                    if ( decodedMessage == null ) {
                        // The null check guards the unboxing into the double parameter on the next
                        // call; without it a NullPointerException would be thrown.
                        return;
                    }
                    
                    {
                        String returnMessage = bean.doubleTest(decodedMessage);
                        String returnMessageAsString = super.doEncode(returnMessage);
                        wsw.sendMessage(returnMessageAsString);
                      
                    }
                    
                } catch (Exception exception) {
                    // Any Exception from the handler is only logged, and nothing is sent back for
                    // this message.
                    this.handleException(socket, exception);
                }
            }
    }
}
