// Stands in for FIAM's default test-device helper (Firebase In-App Messaging internals, not on
// Maven Central): the Dagger component (app.di) only builds it.
package app.defaults;

public class DefaultConfig {
}
