package app.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** The code's name for Tink's proto AesCmacKey (proto is the parsed message). */
public final class AesCmacKeyProto {
    public final com.google.crypto.tink.proto.AesCmacKey proto;

    private AesCmacKeyProto(com.google.crypto.tink.proto.AesCmacKey proto) {
        this.proto = proto;
    }

    public static AesCmacKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesCmacKeyProto(com.google.crypto.tink.proto.AesCmacKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public KeyValue getKeyValue() {
        return new KeyValue(proto.getKeyValue());
    }

    public com.google.crypto.tink.proto.AesCmacParams getParams() {
        return proto.getParams();
    }
}
