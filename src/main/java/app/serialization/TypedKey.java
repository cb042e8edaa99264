/*
 * Copies the type URL, key value, output prefix type and id requirement out of a Tink
 * ProtoKeySerialization at construction. Later reads never go back to the serialization. keyId is
 * null when the key carries no id requirement.
 */
package app.serialization;

import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

/** The code's name for Tink's ProtoKeySerialization, with its values as fields. */
public final class TypedKey implements KeyData {
    public final String typeUrl;
    public final ByteString value;
    public final OutputPrefixType outputPrefixType;
    public final Integer keyId;

    public TypedKey(ProtoKeySerialization serialization) {
        this.typeUrl = serialization.getTypeUrl();
        this.value = serialization.getValue();
        this.outputPrefixType = serialization.getOutputPrefixType();
        this.keyId = serialization.getIdRequirementOrNull();
    }
}
