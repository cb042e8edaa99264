// Stands in for Firebase In-App Messaging's FirebaseInAppMessaging (not served). It fetches
// nothing: a message handed to triggerMessage goes to the registered display unless messages are
// suppressed or no display is registered.
package com.google.firebase.inappmessaging;

import app.inappmessage.DelayedReadTask;

public class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;

    public FirebaseInAppMessagingDisplay display;
    private boolean messagesSuppressed;

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new E3.s_2();
        }
        return instance;
    }

    public boolean areMessagesSuppressed() {
        return messagesSuppressed;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed != null && suppressed;
    }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        this.display = display;
    }

    public void clearDisplayListener() {
        display = null;
    }

    /** Returns whether the message was handed to a display. */
    public boolean triggerMessage(DelayedReadTask message, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        FirebaseInAppMessagingDisplay current = display;
        if (messagesSuppressed || current == null) {
            return false;
        }
        current.displayMessage(message, callbacks);
        return true;
    }
}
