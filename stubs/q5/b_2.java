// Stands in for RxJava2's completable operators that R8 merged under one obfuscated name: kind 0
// concatenates the given completables in order, kind 1 runs an Action.
package q5;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

public final class b_2 extends h5.a_2 {
    private final Completable source;

    public b_2(int kind, Object argument) {
        source = kind == 0 ? Completable.concatArray((CompletableSource[]) argument) : Completable.fromAction((Action) argument);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
