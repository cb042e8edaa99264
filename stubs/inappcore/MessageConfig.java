// Stands in for Firebase In-App Messaging's message configuration (not served), the value a
// component-registration callback reads.
package inappcore;

public final class MessageConfig {
    public final boolean automaticDataCollection;

    public MessageConfig(boolean automaticDataCollection) {
        this.automaticDataCollection = automaticDataCollection;
    }
}
