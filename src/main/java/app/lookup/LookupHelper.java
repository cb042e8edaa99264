/*
 * Forwards straight to FragmentHost, so it shares that class's cached id and lock flag and stores
 * nothing itself.
 */
package app.lookup;

/** The client id and payment lock of FragmentHost under the names the payment steps use. */
public final class LookupHelper {
    private LookupHelper() {
    }

    public static String getLookupValue() {
        return FragmentHost.getClientId();
    }

    public static void setLocked(boolean value) {
        FragmentHost.setLocked(value);
    }
}
