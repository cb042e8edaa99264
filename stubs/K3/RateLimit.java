// Stands in for Firebase In-App Messaging's RateLimit (not served): how many messages a limiter
// key allows.
package K3;

public final class RateLimit {
    public final String limiterKey;
    public final long limit;

    public RateLimit(String limiterKey, long limit) {
        this.limiterKey = limiterKey;
        this.limit = limit;
    }
}
