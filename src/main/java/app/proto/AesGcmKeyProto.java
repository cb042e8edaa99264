package app.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** The code's name for Tink's proto AesGcmKey (proto is the parsed message). */
public final class AesGcmKeyProto {
    public final com.google.crypto.tink.proto.AesGcmKey proto;

    private AesGcmKeyProto(com.google.crypto.tink.proto.AesGcmKey proto) {
        this.proto = proto;
    }

    public static AesGcmKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesGcmKeyProto(com.google.crypto.tink.proto.AesGcmKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public KeyValue getKeyValue() {
        return new KeyValue(proto.getKeyValue());
    }
}
