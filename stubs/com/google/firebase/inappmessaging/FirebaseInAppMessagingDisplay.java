// Stands in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay (not served): the
// component a message is handed to for display.
package com.google.firebase.inappmessaging;

import app.inappmessage.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
