// Stands in for Firebase In-App Messaging's proto MessagesProto.Action (not on Maven Central): the
// action URL of a campaign's button, "" when unset.
package specs;

public final class ComponentSpec {
    private final String action;

    public ComponentSpec(String action) {
        this.action = action == null ? "" : action;
    }

    public String getAction() {
        return action;
    }
}
