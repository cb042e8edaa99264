// Stands in for the Firebase In-App Messaging dependency CardRegistry kind 8 provides (not on Maven
// Central); the code only casts to it.
package message;

public class DependencyHolder {
}
