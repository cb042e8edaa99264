/*
 * Implementations receive the session and return the built object untyped, so callers cast.
 */
package app.lazy2;

import app.session.ServiceSession;

/** The code's name for firebase-components' ComponentFactory: builds a component from its container. */
public interface Initializer {
    Object createComponent(ServiceSession session);
}
