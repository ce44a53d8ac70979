/*
 * Custom remote that lets an endpoint send an EncodedMessage to its client.
 */
package remote;

import org.glassfish.websocket.api.RemoteEndpoint;

import teltalix.EncodedMessage;

public interface EncodedRemote extends RemoteEndpoint {
    void sendEncodedMessage(EncodedMessage message) throws Exception;
}
