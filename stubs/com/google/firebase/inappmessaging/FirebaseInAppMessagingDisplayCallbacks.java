// Stands in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (not served):
// the callbacks handed to a display with each message. The app's display reports through the
// implementation's own members, so no method is called through this type.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
