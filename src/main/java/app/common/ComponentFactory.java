/*
 * Only stores the kind it is given in a final field; it has no other behavior.
 */
package app.common;

/** Dependency factory of the app's component, one role per kind; only its constructor is called. */
public final class ComponentFactory {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }
}
