// Stands in for RxJava's CompletableObserver: told its Disposable, then of completion (cancel) or of an
// error.
package observer;

import app.disposable.Disposable;

public interface DisposableObserver {
    void setDisposable(Disposable disposable);

    void cancel();

    void onError(Throwable error);
}
