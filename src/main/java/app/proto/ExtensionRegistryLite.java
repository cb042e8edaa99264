package app.proto;

/** The code's name for Tink's shaded protobuf ExtensionRegistryLite: a() is getEmptyRegistry. */
public final class ExtensionRegistryLite {
    private ExtensionRegistryLite() {
    }

    public static com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite a() {
        return com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry();
    }
}
