// Stands in for the empty value CardRegistry's default provider gives (a Dagger-provided object of
// Firebase In-App Messaging, not on Maven Central).
package misc;

public class NullHolder {
}
