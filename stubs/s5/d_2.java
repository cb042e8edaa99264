// Stands in for RxJava2's maybe operators that R8 merged under one obfuscated name: kind 0 wraps a
// Maybe, kind 1 turns a Completable into a Maybe that completes empty.
package s5;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public final class d_2 extends h5.g {
    private final Maybe source;

    public d_2(int kind, Object source) {
        this.source = kind == 0 ? (Maybe) source : ((Completable) source).toMaybe();
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        source.subscribe(observer);
    }
}
