package teltalix;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;
import org.json.JSONObject;

// Greets the "name" of a JSON object with a JSON object
@WebSocket(path = "/json")
public class JSONTest {

    /**
     * Input without "name" throws, so it gets no answer.
     */
    @WebSocketMessage
    public JSONObject helloWorld(JSONObject message) {
        return new JSONObject().put("greeting", "Hello " + message.getString("name"));
    }
}
