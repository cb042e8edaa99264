// Stands in for appcompat's ViewUtils as R8 left it: triedLookup tells whether the reflective lookup
// of View.computeFitSystemWindows was tried, fitSystemWindowsMethod holds the method found.
package m;

import java.lang.reflect.Method;

public final class ViewUtils {
    public static boolean triedLookup;
    public static Method fitSystemWindowsMethod;

    private ViewUtils() {
    }
}
