package teltalix;

// A message that the encoded remote sends; it encodes as its text.
public class EncodedMessage {
    private final String message;

    public EncodedMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
