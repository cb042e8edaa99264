package app.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** The code's name for Tink's proto AesGcmSivKey (proto is the parsed message). */
public final class AesGcmSivKeyProto {
    public final com.google.crypto.tink.proto.AesGcmSivKey proto;

    private AesGcmSivKeyProto(com.google.crypto.tink.proto.AesGcmSivKey proto) {
        this.proto = proto;
    }

    public static AesGcmSivKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesGcmSivKeyProto(com.google.crypto.tink.proto.AesGcmSivKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public KeyValue getKeyValue() {
        return new KeyValue(proto.getKeyValue());
    }
}
