/*
 * Identifies a component by a scope class and a type class: keys are equal only when both classes
 * match, and the hash mixes both. forType places a type in RootScope, and toString prints such
 * keys as the bare type name but adds an "@scope" prefix for any other scope.
 */
package app.lazy2;

public final class ComponentKey {
    public final Class scope;
    public final Class type;

    public ComponentKey(Class scope, Class type) {
        this.scope = scope;
        this.type = type;
    }

    public static ComponentKey forType(Class type) {
        return new ComponentKey(RootScope.class, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ComponentKey other = (ComponentKey) o;
        return type.equals(other.type) && scope.equals(other.scope);
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + scope.hashCode();
    }

    @Override
    public String toString() {
        if (scope == RootScope.class) {
            return type.getName();
        } else {
            return "@" + scope.getName() + " " + type.getName();
        }
    }
}
