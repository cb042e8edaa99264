package app.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;

/** A key proto's key_value bytes as the code reads them: size() and l() (= ByteString.toByteArray). */
public final class KeyValue {
    public final ByteString bytes;

    public KeyValue(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public byte[] l() {
        return bytes.toByteArray();
    }
}
