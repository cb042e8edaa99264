// Stands in for Firebase In-App Messaging's RateLimiterClient under the name the display-callbacks
// factory uses (not served), with the foreground rate limit it applies.
package app.inappmessage;

public final class MessageLimits extends G3.RateLimiterClient {
    public final K3.RateLimit foregroundLimit;

    public MessageLimits(K3.RateLimit foregroundLimit) {
        this.foregroundLimit = foregroundLimit;
    }
}
