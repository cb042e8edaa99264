// Stands in for FIAM's ProtoStorageClient (Firebase In-App Messaging internals, not on Maven Central): the Dagger
// component (app.di) only casts its providers' products to it.
package app.storage;

public interface ProtoStorageClient {
}
