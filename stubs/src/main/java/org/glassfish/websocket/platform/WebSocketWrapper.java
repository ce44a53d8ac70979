// Stand-in for the org.glassfish.websocket runtime, which no registry serves; it runs on Grizzly.
package org.glassfish.websocket.platform;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.api.RemoteEndpoint;

/**
 * One open connection of an endpoint, as its bean sees it.
 */
public class WebSocketWrapper implements RemoteEndpoint {
    private static final ScheduledExecutorService timeouts = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "websocket-timeouts");
        thread.setDaemon(true);
        return thread;
    });

    protected WebSocketEndpoint endpoint;
    private WebSocket socket;
    private final Map<String, Object> attributes = new HashMap<>();
    private long timeout;
    private ScheduledFuture<?> expiry;

    /**
     * The connection's wrapper, the same for every message, made on first use: an instance of the
     * endpoint's remoteImplClassname when set, else a plain WebSocketWrapper.
     */
    public static WebSocketWrapper getWebSocketWrapper(WebSocket socket, WebSocketEndpoint endpoint) {
        return endpoint.wrappers.computeIfAbsent(socket, s -> {
            try {
                WebSocketWrapper wrapper = endpoint.remoteImplClassname == null ? new WebSocketWrapper()
                        : (WebSocketWrapper) Class.forName(endpoint.remoteImplClassname).getDeclaredConstructor().newInstance();
                wrapper.endpoint = endpoint;
                wrapper.socket = socket;
                return wrapper;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    public void sendMessage(String message) {
        socket.send(message);
    }

    @Override
    public boolean isConnected() {
        return socket.isConnected();
    }

    @Override
    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    @Override
    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    @Override
    public synchronized void setTimeout(long millis) {
        timeout = millis;
        restartTimeout();
    }

    /**
     * Starts the wait for the next message again; a timeout of 0 or less never closes.
     */
    synchronized void restartTimeout() {
        if (expiry != null) {
            expiry.cancel(false);
        }
        if (timeout > 0) {
            expiry = timeouts.schedule(() -> socket.close(), timeout, TimeUnit.MILLISECONDS);
        }
    }
}
