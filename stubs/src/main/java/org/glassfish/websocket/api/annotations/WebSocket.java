// Stand-in for the org.glassfish.websocket runtime, which no registry serves.
package org.glassfish.websocket.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.glassfish.websocket.api.RemoteEndpoint;

/**
 * Marks an endpoint bean, served at path; the decoder and encoder classes are made once for it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WebSocket {
    String path();

    Class<? extends RemoteEndpoint> remote() default RemoteEndpoint.class;

    Class<?>[] decoders() default {};

    Class<?>[] encoders() default {};
}
