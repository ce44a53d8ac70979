package teltalix;

// Takes the text between a leading and a trailing double quote
public class QuotedDecoder {

    /**
     * Returns null, so the message gets no answer, when the text is not quoted.
     */
    public String decode(String text) {
        if (text.length() < 2 || !text.startsWith("\"") || !text.endsWith("\"")) {
            return null;
        }
        return text.substring(1, text.length() - 1);
    }
}
