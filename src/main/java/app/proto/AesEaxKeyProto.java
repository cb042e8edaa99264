package app.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** The code's name for Tink's proto AesEaxKey (proto is the parsed message). */
public final class AesEaxKeyProto {
    public final com.google.crypto.tink.proto.AesEaxKey proto;

    private AesEaxKeyProto(com.google.crypto.tink.proto.AesEaxKey proto) {
        this.proto = proto;
    }

    public static AesEaxKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesEaxKeyProto(com.google.crypto.tink.proto.AesEaxKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public KeyValue getKeyValue() {
        return new KeyValue(proto.getKeyValue());
    }

    public com.google.crypto.tink.proto.AesEaxParams getParams() {
        return proto.getParams();
    }
}
