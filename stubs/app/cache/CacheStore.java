// Stands in for FIAM's RateLimiterClient (Firebase In-App Messaging internals, not on Maven Central): the Dagger
// component (app.di) only casts its providers' products to it.
package app.cache;

public interface CacheStore {
}
