// Stands in for Firebase In-App Messaging's TestDeviceHelper (not served): whether this is a test
// device, whether it is a fresh install, and how many fetches a fresh install has seen.
package inappcore;

public final class TestDeviceChecker {
    public final PreferenceStore preferences;
    public boolean testDevice;
    public boolean freshInstall;
    public int fetchCount;

    public TestDeviceChecker(PreferenceStore preferences) {
        this.preferences = preferences;
        this.testDevice = preferences.preferences.getBoolean("test_device", false);
        this.freshInstall = preferences.preferences.getBoolean("fresh_install", true);
    }
}
