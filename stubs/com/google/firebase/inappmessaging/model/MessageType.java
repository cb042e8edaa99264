// Stands in for Firebase In-App Messaging's MessageType (firebase-inappmessaging is not served):
// the kinds of in-app message the display can be handed.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    UNSUPPORTED,
    MODAL,
    IMAGE_ONLY,
    BANNER,
    CARD
}
