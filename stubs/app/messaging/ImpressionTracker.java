// Stands in for FIAM's ImpressionStorageClient (Firebase In-App Messaging internals, not on Maven Central): the Dagger
// component (app.di) only casts its providers' products to it.
package app.messaging;

public interface ImpressionTracker {
}
