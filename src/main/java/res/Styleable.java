/*
 * Refers to the generated R array itself, not a copy of it.
 */
package res;

/** The app's styleable attribute arrays, as the custom views read them. */
public final class Styleable {
    private Styleable() {
    }

    /** Index 0 is the prefix attribute. */
    public static final int[] PrefixedEditText = com.gallavik.osm.R.styleable.PrefixedEditText;
}
