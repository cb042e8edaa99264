/*
 * Holds one gRPC Metadata that e adds values to; d is the shared string marshaller used to make
 * keys.
 */
package V4;

import io.grpc.Metadata;

/** The code's name for gRPC's Metadata (final, so this holds one): d is the string marshaller, e is put. */
public final class a0_2 {
    public static final o0_2 d = new o0_2(Metadata.ASCII_STRING_MARSHALLER);

    public final Metadata metadata = new Metadata();

    public void e(V_2 key, String value) {
        // put adds a value rather than replacing one, so two e calls with the same key give that
        // header two values.
        metadata.put(key.key, value);
    }
}
