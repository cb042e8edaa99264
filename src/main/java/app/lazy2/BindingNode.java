/*
 * Nodes link both ways, so a graph walk can go from a component to what it needs and back.
 * BindingNode does not override equals, so the sets tell nodes apart by identity.
 */
package app.lazy2;

import java.util.HashSet;
import java.util.Set;

/** A component in the cycle check's graph, with the nodes it depends on and those depending on it. */
public final class BindingNode {
    public final ComponentBinding binding;
    public final Set<BindingNode> dependencies = new HashSet<>();
    public final Set<BindingNode> dependents = new HashSet<>();

    public BindingNode(ComponentBinding binding) {
        this.binding = binding;
    }
}
