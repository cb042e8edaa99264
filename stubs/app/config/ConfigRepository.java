// Stands in for a FIAM Dagger module (Firebase In-App Messaging internals, not on Maven Central): the
// component only passes it to its providers.
package app.config;

public class ConfigRepository {
}
