// Stands in for appcompat's ViewUtils as R8 left it: a tells whether the reflective lookup of
// View.computeFitSystemWindows was tried, b holds the method found.
package m;

import java.lang.reflect.Method;

public final class k1_2 {
    public static boolean a;
    public static Method b;

    private k1_2() {
    }
}
