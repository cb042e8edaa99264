// Stands in for FIAM's Dagger factories over three dependencies (Firebase In-App Messaging internals,
// not on Maven Central); kind picks the factory. This stand-in builds none of FIAM's clients.
package app.messaging;

public final class CompositeFactory implements D5.a_2<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CompositeFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("FIAM factory " + kind + " is not part of this stand-in");
    }
}
