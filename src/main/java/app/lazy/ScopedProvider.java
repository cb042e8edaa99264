/*
 * Provider wrapper that calls its delegate at most once and then returns the cached result. Reads
 * use double-checked locking on volatile fields. A sentinel object marks the empty state, so a
 * null result is cached like any other value.
 */
package app.lazy;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object cachedValue;
    public volatile Provider delegate;

    public static Provider wrap(Provider delegate) {
        // An already-scoped provider is returned unchanged, so wrapping never nests.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        // wrap is the only shown code that sets the sentinel. A provider made with the bare
        // constructor starts with cachedValue null, and get returns that null without calling the
        // delegate.
        provider.cachedValue = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get(){
        Object result = cachedValue;

        if (result == UNINITIALIZED) {
            // The second read inside the lock stops two threads that both saw the sentinel from
            // calling the delegate twice.
            synchronized (this) {
                result = cachedValue;

                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object currentResult = cachedValue;

                    // The lock is reentrant, so a delegate that calls get on this provider can
                    // store a value first. The same instance is accepted, and a different one
                    // throws.
                    if(currentResult != UNINITIALIZED && currentResult != result){
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: " + currentResult + " & " + result + ". This is likely due to a circular dependency."
                        );
                    }

                    // Store the result first, then clear the delegate
                    this.cachedValue = result;
                    // Once a value is cached, every later get returns before it reaches the
                    // delegate, so the null delegate is never called.
                    this.delegate = null;
                }
            }
        }

        return result;
    }
}
