/*
 * Starts the real server once for the whole class through Main.start, then drives each endpoint
 * over java.net.http websockets. Client gathers whole text messages into a queue and records the
 * close code. connect opens a connection and can offer one subprotocol. answerOf sends several
 * messages and keeps the first answer that arrives. Bean state lives in the one server for all
 * tests, so any test that expects a count starting at 1 relies on no other test using that path.
 */
package teltalix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.glassfish.grizzly.http.server.HttpServer;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// Starts the server through Main on a free port and talks to its endpoints as a client would
class EndpointsTest {
    private static HttpServer server;
    private static int port;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 asks the system for a free port; the socket is closed at once so that Main.start
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = Main.start(port);
    }

    @AfterAll
    static void stopServer() {
        server.shutdownNow();
    }

    /** One client connection, keeping the messages it receives and how it closed. */
    static class Client implements WebSocket.Listener {
        /**
         * Complete text messages in the order they arrived; next takes them from here.
         */
        final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        /**
         * Completed with the status code of the close frame received from the server.
         */
        final CompletableFuture<Integer> closed = new CompletableFuture<>();
        private final StringBuilder text = new StringBuilder();
        WebSocket socket;

        @Override
        public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
            text.append(data);
            if (last) {
                messages.add(text.toString());
                text.setLength(0);
            }
            webSocket.request(1);
            return null;
        }

        @Override
        public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
            closed.complete(statusCode);
            return null;
        }

        /**
         * Waits until the frame has gone out and returns this, so calls can chain, as in
         * connect(path).send("a").send("b").
         */
        Client send(String message) {
            socket.sendText(message, true).join();
            return this;
        }

        /**
         * Waits up to five seconds; a null poll means no answer came, and the assertion fails the
         * test.
         */
        String next() throws InterruptedException {
            String message = messages.poll(5, TimeUnit.SECONDS);
            assertNotNull(message, "no answer");
            return message;
        }

        /** Closes from this side and gives the server a moment to see it. */
        void close() throws Exception {
            // After the server's close completes closed, the 200 ms sleep lets server-side close
            // handling run before the test's next step, for example the counter at /defaultpath or
            // the pruning at /sessions.
            socket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
            closed.get(5, TimeUnit.SECONDS);
            Thread.sleep(200);
        }
    }

    /**
     * Only the first subprotocol given is offered; join blocks until the handshake completes and
     * throws if it fails.
     */
    static Client connect(String path, String... subprotocols) {
        Client client = new Client();
        WebSocket.Builder builder = HttpClient.newHttpClient().newWebSocketBuilder();
        if (subprotocols.length > 0) {
            builder.subprotocols(subprotocols[0]);
        }
        client.socket = builder.buildAsync(URI.create("ws://localhost:" + port + path), client).join();
        return client;
    }

    /** Sends each message and returns the answer to the last: the ones before it got none. */
    static String answerOf(String path, String... messages) throws Exception {
        // If an earlier message does get an answer, next returns that one instead, so callers must
        // put only unanswered messages before the last; with no messages, it returns whatever the
        // server sends on connect.
        Client client = connect(path);
        for (String message : messages) {
            client.send(message);
        }
        String answer = client.next();
        client.close();
        return answer;
    }

    @ParameterizedTest
    @CsvSource({"boolean,true,false", "char,c,C", "double,42,42.5", "float,42,41", "int,42,43",
        "long,42,-42", "short,42,0", "String,String,string"})
    void standardInputTypesPassOnlyTheirValue(String type, String passing, String failing) throws Exception {
        // For int, for example, 42 must answer PASS and then 43 must answer FAIL, on one
        // connection.
        Client client = connect("/standardInputTypes/" + type);
        assertEquals(Util.PASS, client.send(passing).next());
        assertEquals(Util.FAIL, client.send(failing).next());
        client.close();
    }

    @ParameterizedTest
    @CsvSource({"int,x", "short,70000", "char,''"})
    void textThatDoesNotParseGetsNoAnswer(String type, String text) throws Exception {
        // The first answer belongs to the valid follow-up, c for char and 42 otherwise; 70000
        // fails because it is above 32767, the largest short.
        assertEquals(Util.PASS, answerOf("/standardInputTypes/" + type, text, type.equals("char") ? "c" : "42"));
    }

    @ParameterizedTest
    @CsvSource({"boolean,true", "byte,1", "char,c", "double,1.0", "float,1.0", "int,1", "long,1", "short,1"})
    void standardOutputTypesAnswerTheirValue(String type, String expected) throws Exception {
        // Each output endpoint answers a fixed value whatever it receives, for example 1 for long.
        assertEquals(expected, answerOf("/standardOutputTypes/" + type, "anything"));
    }

    @ParameterizedTest
    @CsvSource({"boolean,true", "char,x", "double,2.5", "float,1.5", "int,-7", "long,9000000000", "short,12"})
    void customRemotesSendTheValueBack(String type, String value) throws Exception {
        // 9000000000 only fits in a long and must come back unchanged.
        assertEquals(value, answerOf("/customremote/" + type, value));
    }

    @Test
    void clientsOfOneCustomRemoteAtOnceEachGetTheirOwnValue() throws Exception {
        Client first = connect("/customremote/int");
        Client second = connect("/customremote/int");
        first.send("1");
        second.send("2");
        assertEquals("1", first.next());
        assertEquals("2", second.next());
        first.close();
        second.close();
    }

    @Test
    void customRemotesOfTheProject() throws Exception {
        assertEquals("Server said: hi", answerOf("/customremote/encoded", "hi"));
        assertEquals("Hello you", answerOf("/customremote/hello", "you"));
        Client client = connect("/twomethodremote").send("abc");
        assertEquals("abc", client.next());
        assertEquals("3", client.next());
        client.close();
    }

    @Test
    void helloEndpoints() throws Exception {
        assertEquals("Hello you", answerOf("/hello", "you"));
        assertEquals("Hello héllo", answerOf("/hellobyte", "héllo"));
        assertEquals("Hello you", answerOf("/hellodeployhello", "you"));
    }

    @Test
    void ownDecoderAndEncoderComeBeforeTheBuiltIns() throws Exception {
        // Unquoted World makes QuotedDecoder return null, so it gets no answer; the quoted text is
        // unquoted to World, greeted, and quoted again by QuotedEncoder.
        assertEquals("\"Hello World\"", answerOf("/helloencoderdecoder", "World", "\"World\""));
    }

    @Test
    void apiAnswersTwiceAndMultiplexerAnswersBThenA() throws Exception {
        Client api = connect("/api").send("twice");
        assertEquals("twice", api.next());
        assertEquals("twice", api.next());
        api.close();
        Client multiplexer = connect("/decodermultiplexer").send("m");
        assertEquals("B: m", multiplexer.next());
        assertEquals("A: m", multiplexer.next());
        multiplexer.close();
    }

    @Test
    void dynamicPathsAnswerByPathSegment() throws Exception {
        // The plain path reaches basicPath only; /foo/bar is answered by both two-argument
        // methods, dynamicPath2 first, while /x reaches dynamicPath alone.
        assertEquals("basicPath m", answerOf("/dynamicpath", "m"));
        Client fooBar = connect("/dynamicpath/foo/bar").send("m");
        assertEquals("dynamicPath2 /foo/bar m", fooBar.next());
        assertEquals("dynamicPath /foo/bar m", fooBar.next());
        fooBar.close();
        Client x = connect("/dynamicpath/x").send("m").send("n");
        assertEquals("dynamicPath /x m", x.next());
        assertEquals("dynamicPath /x n", x.next());
        x.close();
    }

    @Test
    void subprotocolIsAgreedOnlyWhenSupported() throws Exception {
        // protocol1 is agreed for this endpoint, and protocol2 is not.
        Client agreed = connect("/subprotocols", "protocol1");
        assertEquals("protocol1", agreed.socket.getSubprotocol());
        assertEquals("echo", agreed.send("echo").next());
        agreed.close();
        Client unknown = connect("/subprotocols", "protocol2");
        assertEquals("", unknown.socket.getSubprotocol());
        unknown.close();
    }

    @Test
    void jsonGreetsTheNameAndIgnoresObjectsWithoutOne() throws Exception {
        // The object without name makes helloWorld throw, and "not json" gets no answer either, so
        // the only answer is Bob's greeting.
        String answer = answerOf("/json", "{\"size\":1}", "not json", "{\"name\":\"Bob\"}");
        assertEquals("Hello Bob", new JSONObject(answer).getString("greeting"));
    }

    @Test
    void errorsReachTheBeansErrorHandler() throws Exception {
        assertEquals("error: boom", answerOf("/error", "boom"));
        // The count starts at 1 here; after both clients close, the next client sees open: 1
        // again, which depends on the sleep in close.
        Client client = connect("/defaultpath");
        assertEquals("open: 1", client.next());
        assertEquals("echo", client.send("echo").next());
        assertEquals("error: empty message", client.send("").next());
        Client second = connect("/defaultpath");
        assertEquals("open: 2", second.next());
        second.close();
        client.close();
        Client third = connect("/defaultpath");
        assertEquals("open: 1", third.next());
        third.close();
    }

    @Test
    void lifecycleLogsConnectsMessagesAndCloses() throws Exception {
        Client first = connect("/lifecycle");
        assertEquals("hello", first.next());
        // The shared log now holds hello a bye, so the next client receives "hello a bye hello" on
        // connect.
        first.send("a").close();
        assertEquals("hello a bye hello", answerOf("/lifecycle"));
    }

    @Test
    void contextSendsToEveryOpenConnection() throws Exception {
        Client first = connect("/getcontext");
        Client second = connect("/getcontext");
        second.send("all");
        assertEquals("all", first.next());
        assertEquals("all", second.next());
        second.close();
        first.send("left");
        assertEquals("left", first.next());
        // After second closed, left reaches only first; second's queue stays empty because next
        // already took its "all".
        assertTrue(second.messages.isEmpty());
        first.close();
    }

    @Test
    void sessionsCountsOpenConnections() throws Exception {
        Client first = connect("/sessions");
        assertEquals("1", first.send("x").next());
        Client second = connect("/sessions");
        assertEquals("2", second.send("x").next());
        // Closing first lets the next message prune it from the set, which brings the count back
        // to 1.
        first.close();
        assertEquals("1", second.send("x").next());
        second.close();
    }

    @Test
    void sessionAttributesBelongToOneConnection() throws Exception {
        Client client = connect("/httpsession");
        assertEquals("1", client.send("x").next());
        assertEquals("2", client.send("x").next());
        client.close();
        assertEquals("1", answerOf("/httpsession", "x"));

        Client one = connect("/session2websockets1");
        Client two = connect("/session2websockets2");
        // Each path keeps its own previous message per connection: a and b come first, so both
        // answer none, and then each gets back its own earlier text.
        assertEquals("none", one.send("a").next());
        assertEquals("none", two.send("b").next());
        assertEquals("a", one.send("c").next());
        assertEquals("b", two.send("d").next());
        one.close();
        two.close();

        Client counted = connect("/sessionandcontexts");
        assertEquals("session 1 endpoint 1", counted.send("x").next());
        assertEquals("session 2 endpoint 2", counted.send("x").next());
        counted.close();
        // The per-connection count restarts at 1 while the endpoint count goes on to 3.
        assertEquals("session 1 endpoint 3", answerOf("/sessionandcontexts", "x"));
    }

    @Test
    void deadOrAliveTellsOfThePreviousSender() throws Exception {
        Client first = connect("/sessiondeadoralive");
        assertEquals("none", first.send("x").next());
        // The previous sender is this same open client, hence alive; once it has closed, a new
        // client is told dead.
        assertEquals("alive", first.send("x").next());
        first.close();
        assertEquals("dead", answerOf("/sessiondeadoralive", "x"));
    }

    @ParameterizedTest
    @CsvSource({"/sessionexpiry", "/sessionexpirycustom"})
    void idleConnectionIsClosedAfterItsTimeout(String path) throws Exception {
        Client client = connect(path);
        // soon fails to parse and gets no answer, so the first answer is the one for 300.
        assertEquals("timeout 300", client.send("soon").send("300").next());
        long start = System.nanoTime();
        assertEquals(WebSocket.NORMAL_CLOSURE, client.closed.get(5, TimeUnit.SECONDS));
        // start is taken after the answer arrives, when part of the 300 ms may already have
        // passed, hence the lower bound of 250 ms.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(250));
    }

    @Test
    void eachMessageRestartsTheTimeout() throws Exception {
        Client client = connect("/sessionexpiry");
        assertEquals("timeout 500", client.send("500").next());
        // Three sends 300 ms apart span about 900 ms, longer than the 500 ms timeout, yet the
        // connection stays open, so even a message that fails to parse restarts the idle time.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(300);
            client.send("not a number");
        }
        assertFalse(client.closed.isDone());
        assertEquals(WebSocket.NORMAL_CLOSURE, client.closed.get(5, TimeUnit.SECONDS));
    }
}
