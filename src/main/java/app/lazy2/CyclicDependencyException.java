/*
 * Carries a message plus a kind number; only the message goes to the base exception.
 */
package app.lazy2;

import com.google.firebase.components.DependencyException;

/** firebase-components' dependency-cycle failure, with the message naming the components. */
public final class CyclicDependencyException extends DependencyException {
    public final int kind;

    public CyclicDependencyException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
