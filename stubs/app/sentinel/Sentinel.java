// Stands in for firebase-components' internal empty provider of OptionalProvider (a lambda with no
// public name): marks a deferred provider not yet set; it provides null.
package app.sentinel;

import com.google.firebase.inject.Provider;

public final class Sentinel implements Provider {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
