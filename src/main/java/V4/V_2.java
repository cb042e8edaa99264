/*
 * Holds one gRPC metadata key for a text header, built from its name and an ASCII marshaller.
 */
package V4;

import io.grpc.Metadata;

/** The code's name for gRPC's Metadata.Key of a text header: Key.of(name, marshaller). */
public final class V_2 {
    public final Metadata.Key<String> key;

    public V_2(String name, o0_2 marshaller) {
        // Key.of lowercases the name and rejects invalid header names, including any name ending
        // in -bin.
        this.key = Metadata.Key.of(name, marshaller.marshaller);
    }
}
