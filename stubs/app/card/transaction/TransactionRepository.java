// Stands in for a FIAM Dagger module and its factories (Firebase In-App Messaging internals, not on
// Maven Central): passed to the component as a module; built as a factory over a module and one
// dependency, of which this stand-in builds nothing.
package app.card.transaction;

public class TransactionRepository implements D5.a_2<Object> {
    public final Object module;
    public final int kind;
    public final Object dependency;

    public TransactionRepository() {
        this(null, -1, null);
    }

    public TransactionRepository(Object module, int kind, Object dependency) {
        this.module = module;
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("FIAM factory " + kind + " is not part of this stand-in");
    }
}
