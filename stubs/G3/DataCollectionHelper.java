// Stands in for Firebase In-App Messaging's DataCollectionHelper (not served): whether
// impressions may be recorded.
package G3;

public final class DataCollectionHelper {
    private volatile boolean enabled;

    public DataCollectionHelper(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAutomaticDataCollectionEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
