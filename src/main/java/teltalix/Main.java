/*
 * Serves each class in BEANS as a websocket endpoint on a Grizzly HTTP server. For every bean,
 * start reads its @WebSocket annotation and loads a wrapper class whose name is built from the
 * bean's class name and path. It initialises that wrapper with one new bean instance and new
 * decoder and encoder instances, then registers it with the engine. The server is created and
 * started only after the whole list is registered. Because one bean object serves every connection
 * to its path, bean fields hold state shared by all clients.
 */
package teltalix;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.grizzly.websockets.WebSocketAddOn;
import org.glassfish.grizzly.websockets.WebSocketEngine;
import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;

import teltalix.eremote.ERBoolean;
import teltalix.eremote.ERChar;
import teltalix.eremote.ERDouble;
import teltalix.eremote.ERFloat;
import teltalix.eremote.ERInt;
import teltalix.eremote.ERLong;
import teltalix.eremote.ERShort;
import teltalix.eremote.Encoded;
import teltalix.stin.STINBoolean;
import teltalix.stin.STINChar;
import teltalix.stin.STINDouble;
import teltalix.stin.STINFloat;
import teltalix.stin.STINInt;
import teltalix.stin.STINLong;
import teltalix.stin.STINShort;
import teltalix.stin.STINString;
import teltalix.stout.STOUTBoolean;
import teltalix.stout.STOUTByte;
import teltalix.stout.STOUTChar;
import teltalix.stout.STOUTDouble;
import teltalix.stout.STOUTFloat;
import teltalix.stout.STOUTInt;
import teltalix.stout.STOUTLong;
import teltalix.stout.STOUTShort;

// Deploys every endpoint bean through its generated wrapper and serves them
public class Main {
    public static final int DEFAULT_PORT = 8025;

    static final Class<?>[] BEANS = {
        APITest.class, DecoderMultiplexerTest.class, DefaultPathsTest.class, DynamicPathTest.class,
        ErrorTest.class, GetContext.class, HelloByteBean.class, HelloDeployHello.class, HelloTest.class,
        HelloWithEncoderDecoder.class, HttpSessionTest.class, JSONTest.class, LifecycleBeanTest.class,
        Session2WebSockets1Test.class, Session2WebSockets2Test.class, SessionAndContextsTest.class,
        SessionDeadOrAliveTest.class, SessionExpiryCustomRemote.class, SessionExpiryTest.class,
        SessionTest.class, SimpleRemoteTest.class, SubprotocolsTest.class, TwoMethodRemoteTest.class,
        ERBoolean.class, ERChar.class, ERDouble.class, ERFloat.class, ERInt.class, ERLong.class,
        ERShort.class, Encoded.class,
        STINBoolean.class, STINChar.class, STINDouble.class, STINFloat.class, STINInt.class,
        STINLong.class, STINShort.class, STINString.class,
        STOUTBoolean.class, STOUTByte.class, STOUTChar.class, STOUTDouble.class, STOUTFloat.class,
        STOUTInt.class, STOUTLong.class, STOUTShort.class,
    };

    public static void main(String[] args) throws Exception {
        // Integer.parseInt throws NumberFormatException on a non-numeric first argument, so the
        // server never starts in that case.
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Serving " + BEANS.length + " endpoints; stop with Ctrl+C");
        // Joining the current thread never returns, so the JVM, and with it the server, keeps
        // running until the process is stopped.
        Thread.currentThread().join();
    }

    /**
     * Registers each bean's wrapper with Grizzly's websocket engine, once per JVM, and starts
     * serving on the port.
     */
    public static HttpServer start(int port) throws Exception {
        for (Class<?> beanClass : BEANS) {
            WebSocket annotation = beanClass.getAnnotation(WebSocket.class);
            // For HelloTest at /hello this builds
            // zenlelix.teltalix.HelloTest_BeanWrapper_at__hello, and the path /customremote/hello
            // becomes _customremote_hello; a bean without @WebSocket leaves annotation null, and
            // this line throws.
            String wrapperName = "zenlelix." + beanClass.getName() + "_BeanWrapper_at_"
                    + annotation.path().replace('/', '_');
            // The wrapper needs a no-argument constructor and must implement both
            // WebSocketEndpoint and Initable, or the casts here and below throw.
            WebSocketEndpoint endpoint = (WebSocketEndpoint) Class.forName(wrapperName).getDeclaredConstructor().newInstance();
            ((Initable) endpoint).doInit(annotation.path(), instances(annotation.decoders()),
                    instances(annotation.encoders()), beanClass.getDeclaredConstructor().newInstance(),
                    Collections.emptySet());
            WebSocketEngine.getEngine().register("", annotation.path() + "/*", endpoint);
        }
        HttpServer server = HttpServer.createSimpleServer(null, port);
        server.getListener("grizzly").registerAddOn(new WebSocketAddOn());
        server.start();
        return server;
    }

    private static Set<Object> instances(Class<?>[] classes) throws Exception {
        Set<Object> instances = new HashSet<>();
        for (Class<?> c : classes) {
            instances.add(c.getDeclaredConstructor().newInstance());
        }
        return instances;
    }
}
