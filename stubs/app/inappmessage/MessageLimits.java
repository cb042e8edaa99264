// Stands in for Firebase In-App Messaging's RateLimiterClient under the name the display-callbacks
// factory uses (not served), with the foreground rate limit it applies.
package app.inappmessage;

public final class MessageLimits extends G3.X_2 {
    public final K3.b_2 foregroundLimit;

    public MessageLimits(K3.b_2 foregroundLimit) {
        this.foregroundLimit = foregroundLimit;
    }
}
