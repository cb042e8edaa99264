/*
 * Holds no fields and defines no methods; every instance is the same.
 */
package app.mac;

/**
 * The code's name for Tink's chunked MAC primitive (ChunkedAesCmacImpl / ChunkedHmacImpl).
 * TypedDispatcher.createMac builds it without the key, so it carries nothing.
 */
public final class CmacPrimitive {
    public CmacPrimitive() {
    }
}
