// Stands in for Firebase In-App Messaging's API-key and project settings (not served).
package settings;

public final class SettingsStore {
    public final String projectNumber;

    public SettingsStore(String projectNumber) {
        this.projectNumber = projectNumber;
    }
}
