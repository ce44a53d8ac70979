/*
 * onMessage receives the remote but does not use it, and answers by returning the greeting, so
 * sending you yields "Hello you".
 */
package teltalix;

import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a message and greets it
@WebSocket(path = "/hellodeployhello")
public class HelloDeployHello {

    @WebSocketMessage
    public String onMessage(String message, RemoteEndpoint remote) {
        return "Hello " + message;
    }
}
