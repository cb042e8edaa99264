// Stands in for Firebase In-App Messaging's Action (not served): the URL a message opens when
// clicked (null when the click only dismisses) and the button that shows it.
package app.inappmessage;

public final class DialogButtonListener {
    public final String actionUrl;
    public final ActionLabel button;

    public DialogButtonListener(String actionUrl, ActionLabel button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the URL alone, where In-App Messaging's Action also compares the button.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DialogButtonListener)) {
            return false;
        }
        String other = ((DialogButtonListener) obj).actionUrl;
        return actionUrl == null ? other == null : actionUrl.equals(other);
    }

    @Override
    public int hashCode() {
        return actionUrl != null ? actionUrl.hashCode() : 0;
    }
}
