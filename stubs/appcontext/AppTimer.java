// Stands in for Firebase In-App Messaging's Clock (not served): the current time.
package appcontext;

public final class AppTimer {
    public long now() {
        return System.currentTimeMillis();
    }
}
