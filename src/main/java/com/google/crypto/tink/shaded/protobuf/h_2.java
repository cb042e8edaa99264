package com.google.crypto.tink.shaded.protobuf;

/** The code's name for Tink's shaded protobuf ByteString. */
public abstract class h_2 extends ByteString {
}
