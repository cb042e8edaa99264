package app.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** The code's name for Tink's proto XChaCha20Poly1305Key (proto is the parsed message). */
public final class XChaCha20Poly1305KeyProto {
    public final com.google.crypto.tink.proto.XChaCha20Poly1305Key proto;

    private XChaCha20Poly1305KeyProto(com.google.crypto.tink.proto.XChaCha20Poly1305Key proto) {
        this.proto = proto;
    }

    public static XChaCha20Poly1305KeyProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XChaCha20Poly1305KeyProto(com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(data, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public KeyValue getKeyValue() {
        return new KeyValue(proto.getKeyValue());
    }
}
