// Stands in for Firebase In-App Messaging's component registrar (not served): a(registrar, session)
// builds the FirebaseInAppMessaging component, the one instance, for the session.
package com.google.firebase.inappmessaging;

import session.ServiceSession;

public final class FirebaseInAppMessagingRegistrar {
    public static FirebaseInAppMessaging a(FirebaseInAppMessagingRegistrar registrar, ServiceSession session) {
        FirebaseInAppMessaging inAppMessaging = FirebaseInAppMessaging.getInstance();
        session.components.put(FirebaseInAppMessaging.class, inAppMessaging);
        return inAppMessaging;
    }
}
