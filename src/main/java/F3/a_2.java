/*
 * Builds a provider that computes its value once and then returns that same value on every later
 * call.
 */
package F3;

import app.injection.DoubleCheck;

/**
 * The code's name for dagger's DoubleCheck: a is provider(), the provider that computes once. The
 * component also hands in factories the code types as plain objects; they are used as providers
 * when first asked.
 */
public final class a_2 {
    private a_2() {
    }

    public static D5.a_2 a(Object provider) {
        if (provider instanceof D5.a_2) {
            return DoubleCheck.of((D5.a_2) provider);
        }
        // An object not typed as a provider is wrapped in a lambda, so its cast to a provider
        // happens on the first get and not here.
        return DoubleCheck.of(() -> ((D5.a_2) provider).get());
    }
}
