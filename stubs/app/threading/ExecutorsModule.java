// Stands in for FIAM's Dagger module of executors (Firebase In-App Messaging internals, not on Maven
// Central): the component only passes it to its providers.
package app.threading;

public class ExecutorsModule {
}
