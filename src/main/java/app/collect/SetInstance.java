/*
 * Keeps one ImmutableSet in a final field; SetFactory.DEFAULT holds the empty one.
 */
package app.collect;

import com.google.common.collect.ImmutableSet;

/** Holds one of Guava's ImmutableSets. */
public final class SetInstance {
    public final ImmutableSet<Object> set;

    public SetInstance(ImmutableSet<Object> set) {
        this.set = set;
    }
}
