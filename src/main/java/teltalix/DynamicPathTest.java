/*
 * Each method answers with its own name and, in the two-argument ones, the path segment with its
 * leading slash; for example, /dynamicpath/foo/bar with message m gives "dynamicPath /foo/bar m",
 * and EndpointsTest shows which methods answer for each path.
 */
package teltalix;

import org.glassfish.websocket.api.annotations.WebSocket;
import org.glassfish.websocket.api.annotations.WebSocketMessage;

// Answers by the path segment under /dynamicpath that the client connected to
@WebSocket(path = "/dynamicpath")
public class DynamicPathTest {

    @WebSocketMessage
    public String basicPath(String message) {
        return "basicPath " + message;
    }

    @WebSocketMessage
    public String dynamicPath2(String message, String pathSegment) {
        return "dynamicPath2 " + pathSegment + " " + message;
    }

    @WebSocketMessage
    public String dynamicPath(String message, String pathSegment) {
        return "dynamicPath " + pathSegment + " " + message;
    }
}
