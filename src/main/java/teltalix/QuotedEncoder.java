package teltalix;

// Puts the answer in double quotes
public class QuotedEncoder {

    public String encode(String message) {
        return "\"" + message + "\"";
    }
}
