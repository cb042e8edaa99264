package app.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** The code's name for Tink's proto HmacKey (proto is the parsed message). */
public final class HmacKeyProto {
    public final com.google.crypto.tink.proto.HmacKey proto;

    private HmacKeyProto(com.google.crypto.tink.proto.HmacKey proto) {
        this.proto = proto;
    }

    public static HmacKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new HmacKeyProto(com.google.crypto.tink.proto.HmacKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public KeyValue getKeyValue() {
        return new KeyValue(proto.getKeyValue());
    }

    public com.google.crypto.tink.proto.HmacParams getParams() {
        return proto.getParams();
    }
}
