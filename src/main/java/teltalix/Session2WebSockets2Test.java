package teltalix;

import org.glassfish.websocket.api.annotations.WebSocket;

// The same as Session2WebSockets1Test, at another path
@WebSocket(path = "/session2websockets2")
public class Session2WebSockets2Test extends Session2WebSockets1Test {
}
