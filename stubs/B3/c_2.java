// Stands in for Firebase In-App Messaging's remote-config initializer (no served name); only passed on.
package B3;

public class c_2 {
}
