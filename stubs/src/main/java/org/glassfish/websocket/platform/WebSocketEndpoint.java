// Stand-in for the org.glassfish.websocket runtime, which no registry serves; it runs on Grizzly.
package org.glassfish.websocket.platform;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.glassfish.grizzly.http.HttpRequestPacket;
import org.glassfish.grizzly.websockets.DataFrame;
import org.glassfish.grizzly.websockets.HandShake;
import org.glassfish.grizzly.websockets.ProtocolHandler;
import org.glassfish.grizzly.websockets.SimpleWebSocket;
import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.grizzly.websockets.WebSocketApplication;
import org.glassfish.grizzly.websockets.WebSocketListener;
import org.glassfish.websocket.api.EndpointContext;
import org.json.JSONObject;

/**
 * One endpoint: serves the URIs equal to path or under path + "/", and gives each open connection
 * its WebSocketWrapper.
 */
public class WebSocketEndpoint extends WebSocketApplication {
    /** The path segment of the connection whose message this thread is handling. */
    private static final ThreadLocal<String> currentPathSegment = new ThreadLocal<>();

    protected String path;
    protected Set decoders;
    protected Set encoders;
    protected String remoteImplClassname;
    protected EndpointContext endpointContext = new EndpointContext();

    final Map<WebSocket, WebSocketWrapper> wrappers = new ConcurrentHashMap<>();
    private final List<String> subprotocols = new ArrayList<>();

    @Override
    public WebSocket createSocket(ProtocolHandler handler, HttpRequestPacket request, WebSocketListener... listeners) {
        String pathSegment = request.getRequestURI().substring(path.length());
        return new SimpleWebSocket(handler, listeners) {
            @Override
            public void onMessage(String text) {
                currentPathSegment.set(pathSegment);
                WebSocketWrapper.getWebSocketWrapper(this, WebSocketEndpoint.this).restartTimeout();
                super.onMessage(text);
            }
        };
    }

    @Override
    public void onConnect(WebSocket socket) {
        super.onConnect(socket);
        endpointContext.getRemoteEndpoints().add(WebSocketWrapper.getWebSocketWrapper(socket, this));
    }

    @Override
    public void onClose(WebSocket socket, DataFrame frame) {
        onClose(socket);
        WebSocketWrapper wrapper = wrappers.remove(socket);
        wrapper.setTimeout(0);
        endpointContext.getRemoteEndpoints().remove(wrapper);
        super.onClose(socket, frame);
    }

    /**
     * Runs when a connection closes, while its wrapper can still be found.
     */
    public void onClose(WebSocket socket) {
    }

    public void addSupportedSubprotocol(String name) {
        subprotocols.add(name);
    }

    /**
     * The first subprotocol that the client asks for and this endpoint supports, or none.
     */
    @Override
    public List<String> getSupportedProtocols(List<String> requested) {
        for (String name : requested) {
            if (subprotocols.contains(name)) {
                return Collections.singletonList(name);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Keeps only the agreed subprotocol, so that the answer names none when there is none.
     */
    @Override
    protected void handshake(HandShake handshake) {
        handshake.setSubProtocol(getSupportedProtocols(handshake.getSubProtocol()));
    }

    public String getPathSegment() {
        return currentPathSegment.get();
    }

    /**
     * "" matches an empty path segment, "*" any other, and any other pattern an equal segment.
     */
    public boolean doesPathMatch(String pattern) {
        String pathSegment = getPathSegment();
        return "*".equals(pattern) ? !pathSegment.isEmpty() : pattern.equals(pathSegment);
    }

    /**
     * Decodes text to the type named: through a decoder of this endpoint whose decode(String)
     * returns that type, else through the built-ins; null for any other type.
     */
    public Object doDecode(String text, String typeName) throws Exception {
        for (Object decoder : decoders) {
            Method decode = findMethod(decoder, "decode", text);
            if (decode != null && decode.getReturnType().getTypeName().equals(typeName)) {
                return decode.invoke(decoder, text);
            }
        }
        switch (typeName) {
            case "java.lang.String": return text;
            case "boolean": return Boolean.parseBoolean(text);
            case "short": return Short.parseShort(text);
            case "int": return Integer.parseInt(text);
            case "long": return Long.parseLong(text);
            case "float": return Float.parseFloat(text);
            case "double": return Double.parseDouble(text);
            case "char": return text.charAt(0);
            case "byte[]": return text.getBytes(StandardCharsets.UTF_8);
            case "org.json.JSONObject": return new JSONObject(text);
            default: return null;
        }
    }

    /**
     * Encodes value through an encoder of this endpoint whose encode accepts it, else as
     * String.valueOf(value).
     */
    public String doEncode(Object value) throws Exception {
        for (Object encoder : encoders) {
            Method encode = findMethod(encoder, "encode", value);
            if (encode != null) {
                return String.valueOf(encode.invoke(encoder, value));
            }
        }
        return String.valueOf(value);
    }

    /**
     * A public one-parameter method of target with that name that accepts the argument.
     */
    private static Method findMethod(Object target, String name, Object argument) {
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.getName().equals(name) && parameters.length == 1 && parameters[0].isInstance(argument)) {
                return method;
            }
        }
        return null;
    }
}
