// Stands in for Firebase In-App Messaging's DataCollectionHelper (not served): a() tells whether
// impressions may be recorded.
package G3;

public final class j_2 {
    private volatile boolean enabled;

    public j_2(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean a() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
