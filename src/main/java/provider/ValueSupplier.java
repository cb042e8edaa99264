/*
 * One untyped getter, so callers cast each result themselves.
 */
package provider;

/** Supplies a value (a measurement flag for DecoderSupport's kinds 20-28). */
public interface ValueSupplier {
    Object get();
}
