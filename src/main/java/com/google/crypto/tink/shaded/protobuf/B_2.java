package com.google.crypto.tink.shaded.protobuf;

/** The code's name for Tink's shaded protobuf InvalidProtocolBufferException. */
public class B_2 extends InvalidProtocolBufferException {
    public B_2(String message) {
        super(message);
    }
}
