// Stands in for FIAM's Dagger factories over a module and one dependency (Firebase In-App Messaging
// internals, not on Maven Central); kind picks the factory. This stand-in builds none of FIAM's clients.
package codec.hex;

public final class HexCodecProvider implements D5.a_2<Object> {
    public final Object module;
    public final int kind;
    public final Object dependency;

    public HexCodecProvider(Object module, int kind, Object dependency) {
        this.module = module;
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("FIAM factory " + kind + " is not part of this stand-in");
    }
}
