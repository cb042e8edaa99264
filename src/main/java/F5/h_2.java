/*
 * Returns the throwable inside a g failure value, or null for any other object, including null.
 */
package F5;

import java.io.Serializable;

public abstract class h_2 implements Serializable {
    public static final Throwable a(Object obj) {
        if (obj instanceof g) {
            return ((g) obj).i;
        }
        return null;
    }
}
