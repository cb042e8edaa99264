/*
 * add stores elements in order in a growing array and counts them in size; slots past size hold no
 * elements.
 */
package app.collect;

import java.util.Arrays;

/** The code's name for Guava's ImmutableSet.Builder: collects the elements of a set to build. */
public class SetBuilder {
    public Object[] elements = new Object[4];
    public int size;
    public boolean built;

    public SetBuilder add(Object element) {
        // A full array doubles: the fifth add grows 4 slots to 8, and the ninth grows them to 16.
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return this;
    }
}
