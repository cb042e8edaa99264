// Stands in for RxJava2's completable operators that R8 merged under one obfuscated name: one
// argument wraps a completable; (maybe, mapper, 2) is maybe.flatMapCompletable(mapper).
package q5;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class d_2 extends h5.a_2 {
    private final Completable source;

    public d_2(CompletableSource source) {
        this.source = Completable.wrap(source);
    }

    public d_2(Maybe maybe, Function mapper, int kind) {
        this.source = maybe.flatMapCompletable(mapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
