package teltalix;

// The answers of the standardInputTypes endpoints.
public class Util {
    public static final String PASS = "PASS";
    public static final String FAIL = "FAIL";
}
