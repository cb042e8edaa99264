package com.google.crypto.tink.shaded.protobuf;

/** The code's name for Tink's shaded protobuf MessageLite. */
public interface a_2 extends MessageLite {
}
