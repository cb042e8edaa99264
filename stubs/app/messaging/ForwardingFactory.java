// Stands in for FIAM's Dagger factory that provides what its one dependency provides (Firebase
// In-App Messaging internals, not on Maven Central).
package app.messaging;

public final class ForwardingFactory implements D5.a_2<Object> {
    public final D5.a_2 delegate;

    public ForwardingFactory(D5.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
