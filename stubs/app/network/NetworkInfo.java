// Stands in for FIAM's ProgramaticContextualTriggers (Firebase In-App Messaging internals, not on Maven Central): the Dagger
// component (app.di) only casts its providers' products to it.
package app.network;

public interface NetworkInfo {
}
