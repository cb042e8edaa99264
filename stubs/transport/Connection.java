// Stands in for the Firebase In-App Messaging connection object its providers hand out (no served name).
package transport;

public class Connection {
}
