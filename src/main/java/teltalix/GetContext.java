package teltalix;

import org.glassfish.websocket.api.EndpointContext;
import org.glassfish.websocket.api.RemoteEndpoint;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Sends each message to every open connection of the endpoint, the sender's included
@WebSocket(path = "/getcontext")
public class GetContext {
    public EndpointContext myContext;

    @WebSocketMessage
    public void onMessage(String message) {
        for (RemoteEndpoint remote : myContext.getRemoteEndpoints()) {
            remote.sendMessage(message);
        }
    }
}
