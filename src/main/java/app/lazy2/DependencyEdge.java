/*
 * Holds a key and two int codes, all final and fixed in the constructor. It does not override
 * equals, so two edges with the same fields are still distinct objects in a set.
 */
package app.lazy2;

/**
 * firebase-components' Dependency: the key depended on, its kind (0 required, 1 optional, 2 a set)
 * and how it is injected (requirement: 0 directly, else through a provider or deferred).
 */
public final class DependencyEdge {
    public final ComponentKey key;
    public final int kind;
    public final int requirement;

    public DependencyEdge(ComponentKey key, int kind, int requirement) {
        this.key = key;
        this.kind = kind;
        this.requirement = requirement;
    }
}
