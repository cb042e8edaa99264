// Stands in for the Firebase In-App Messaging configuration CardRegistry kind 11 provides (not on
// Maven Central); the code only casts to it.
package message;

public class MessageConfig {
}
