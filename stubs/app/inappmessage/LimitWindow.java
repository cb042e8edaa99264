// Stands in for FIAM's RateLimit (Firebase In-App Messaging internals, not on Maven Central): at most
// limit impressions per window of windowMillis.
package app.inappmessage;

public final class LimitWindow {
    public final long limit;
    public final long windowMillis;

    public LimitWindow(long limit, long windowMillis) {
        this.limit = limit;
        this.windowMillis = windowMillis;
    }
}
