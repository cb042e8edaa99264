// Stands in for FirebaseInAppMessagingDisplayCallbacks under its obfuscated name (not served).
package E3

typealias v_2 = com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
