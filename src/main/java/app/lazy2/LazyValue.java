package app.lazy2;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

/** The code's name for firebase-components' Lazy: get() computes the value once. */
public class LazyValue extends Lazy<Object> {
    public LazyValue(Provider<Object> provider) {
        super(provider);
    }
}
