/*
 * Holds the provided keys, a kind and the dependency edges exactly as passed; the sets are kept,
 * not copied.
 */
package app.lazy2;

import java.util.Set;

/**
 * firebase-components' Component as the cycle check reads it: the keys it provides, its kind (0 a
 * value, else a set contribution) and its dependency edges.
 */
public final class ComponentBinding {
    public final Set keys;
    public final int kind;
    public final Set edges;

    public ComponentBinding(Set keys, int kind, Set edges) {
        this.keys = keys;
        this.kind = kind;
        this.edges = edges;
    }

    @Override
    public String toString() {
        // Example: keys [a], kind 0 and no edges print as "Component<[a]>{0, deps=[]}".
        return "Component<" + keys + ">{" + kind + ", deps=" + edges + "}";
    }
}
