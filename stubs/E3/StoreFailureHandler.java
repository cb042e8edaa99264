// Stands in for Firebase In-App Messaging's small Rx lambdas that R8 merged under one obfuscated
// name (not served): kind 2 logs a failed store write, kind 3 accepts every error so the chain
// completes anyway.
package E3;

import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class StoreFailureHandler implements Consumer, Predicate {
    public final int kind;

    public StoreFailureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        Log.e("FIAM.Headless", "Impression store write failure", (Throwable) error);
    }

    @Override
    public boolean test(Object error) {
        return true;
    }
}
