package teltalix;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Accepts a quoted message and greets it in quotes, through its own decoder and encoder
@WebSocket(path = "/helloencoderdecoder", decoders = {QuotedDecoder.class}, encoders = {QuotedEncoder.class})
public class HelloWithEncoderDecoder {

    @WebSocketMessage
    public String doThis(String message) {
        return "Hello " + message;
    }
}
