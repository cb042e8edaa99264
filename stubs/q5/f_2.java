// Stands in for RxJava2's CompletablePeek under its obfuscated name: runs onError on an error and
// onComplete on completion of the source.
package q5;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class f_2 extends h5.a_2 {
    private final Completable source;

    public f_2(Completable source, Consumer onError, Action onComplete) {
        this.source = source.doOnError(onError).doOnComplete(onComplete);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
