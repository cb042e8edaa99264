// Stands in for Firebase In-App Messaging's programmatic trigger settings (not served).
package inappcore;

public final class DisplaySettings {
    public volatile String pendingTrigger;
}
