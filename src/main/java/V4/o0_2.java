/*
 * Holds one gRPC ASCII marshaller of strings, fixed at construction; V_2 reads it to make a header
 * key.
 */
package V4;

import io.grpc.Metadata;

/** The code's name for gRPC's Metadata.AsciiMarshaller of strings (holds ASCII_STRING_MARSHALLER). */
public final class o0_2 {
    public final Metadata.AsciiMarshaller<String> marshaller;

    public o0_2(Metadata.AsciiMarshaller<String> marshaller) {
        this.marshaller = marshaller;
    }
}
