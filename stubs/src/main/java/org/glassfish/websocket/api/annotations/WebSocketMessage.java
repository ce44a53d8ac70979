// Stand-in for the org.glassfish.websocket runtime, which no registry serves.
package org.glassfish.websocket.api.annotations;

/**
 * Marks a message method of an endpoint bean.
 */
public @interface WebSocketMessage {
}
