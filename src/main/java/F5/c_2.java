/*
 * Declares getValue, which SynchronizedLazyImpl and UnsafeLazyImpl implement: it computes the
 * value on the first call and returns it on later ones.
 */
package F5;

/** The code's name for kotlin's Lazy: a value computed on first use. */
public interface c_2 {
    Object getValue();
}
