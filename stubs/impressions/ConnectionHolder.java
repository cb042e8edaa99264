// Stands in for a Firebase In-App Messaging module (no served name): connection is what it provides.
package impressions;

public class ConnectionHolder {
    public transport.Connection connection;
}
