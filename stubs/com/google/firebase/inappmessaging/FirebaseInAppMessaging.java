// Stands in for Firebase In-App Messaging's FirebaseInAppMessaging (not served). It fetches
// nothing: a message handed to triggerMessage goes to the registered display unless messages are
// suppressed or no display is registered. Impressions and foreground counts are kept in memory.
package com.google.firebase.inappmessaging;

import app.inappmessage.InAppMessage;

import io.reactivex.schedulers.Schedulers;

public class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;

    public FirebaseInAppMessagingDisplay display;
    private boolean messagesSuppressed;
    public final G3.ImpressionStorageClient impressions = new G3.ImpressionStorageClient();
    public final G3.RateLimiterClient rateLimiter = new G3.RateLimiterClient();
    public final G3.DataCollectionHelper dataCollection = new G3.DataCollectionHelper(true);

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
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

    /**
     * Hands the message over with display callbacks that record its impression and, for the
     * "ON_FOREGROUND" trigger, count it against the foreground limit.
     */
    public boolean triggerMessage(InAppMessage message, String trigger) {
        G3.DisplayCallbacksImpl callbacks = new G3.DisplayCallbacksImpl(impressions, new G3.Schedulers(Schedulers.io()), rateLimiter,
                new K3.RateLimit(trigger, 1), dataCollection, message, trigger);
        return triggerMessage(message, callbacks);
    }

    /** Returns whether the message was handed to a display. */
    public boolean triggerMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        FirebaseInAppMessagingDisplay current = display;
        if (messagesSuppressed || current == null) {
            return false;
        }
        current.displayMessage(message, callbacks);
        return true;
    }
}
