package app.injection;

/**
 * Caches a value the first time the wrapped provider is called. This class will allow the given
 * provider to be garbage collected once a value is cached.
 */
public final class DoubleCheck implements D5.a_2 {

  /**
   * Sentinel meaning "not yet computed". It is distinct from anything the provider can return, so
   * a null result is cached like any other value.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile D5.a_2 provider;
  public volatile Object instance;

  /**
   * Wraps the given provider in a new {@code DoubleCheck}, if it's not already a
   * {@code DoubleCheck}.
   */
  public static D5.a_2 of(D5.a_2 provider) {
    // Wrapping a DoubleCheck again would add a second lock without changing what is cached.
    if (provider instanceof DoubleCheck) {
      return provider;
    }
    DoubleCheck doubleCheck = new DoubleCheck();
    // Must be set before the wrapper is used. A fresh object holds null here, and get() would
    // return that null as if it were cached.
    doubleCheck.instance = UNINITIALIZED;
    doubleCheck.provider = provider;
    return doubleCheck;
  }

  /** Returns the cached value or creates it and returns the new value. */
  @Override
  public Object get() {
    // Fast path: one volatile read, and the lock is taken only while the sentinel is still
    // present.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock because another thread may have stored a value meanwhile.
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // provider.get() may call back into this get() on the same thread, since the lock is
          // re-entrant, and cache a value first.
          Object currentInstance = instance;
          // A re-entrant call that already cached a different value is rejected.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          // The instance is stored before provider is cleared. A thread that sees a cached value
          // never reads provider.
          instance = result;
          // Null out the reference to provider. We are never going to need it again, so we can make
          // it eligible for GC by just clearing the reference.
          provider = null;
        }
      }
    }
    return result;
  }
}
