/*
 * Wraps Guava's ImmutableSet in two entries: DEFAULT for the empty set and create for a prefix of
 * an array.
 */
package app.collect;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;

/** Builds Guava ImmutableSets. */
public final class SetFactory {
    /** The empty set. */
    public static final SetInstance DEFAULT = new SetInstance(ImmutableSet.of());

    private SetFactory() {
    }

    /** The set of the first count elements, duplicates dropped, in first-seen order. */
    public static ImmutableSet<Object> create(int count, Object[] elements) {
        // For count 3 and {a, b, a, c}, only a, b, a are copied, giving {a, b}; a count past the
        // array's length pads with nulls, which ImmutableSet.copyOf rejects with
        // NullPointerException.
        return ImmutableSet.copyOf(Arrays.copyOf(elements, count));
    }
}
