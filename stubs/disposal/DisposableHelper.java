// Stands in for RxJava's DisposableHelper: a reference to a Disposable that ends at DISPOSED.
package disposal;

import app.disposable.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHelper {
    /** The marker of a disposed reference; disposing it does nothing. */
    public static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {
        }

        @Override
        public String toString() {
            return "DISPOSED";
        }
    };

    private DisposableHelper() {
    }

    public static boolean isDisposed(Disposable disposable) {
        return disposable == DISPOSED;
    }

    /** Sets the reference when it is empty; otherwise disposes the given one and returns false. */
    public static boolean setOnce(AtomicReference field, Disposable disposable) {
        // Unlike RxJava, a null disposable is not rejected here, and a field already holding a
        // live disposable reports no error to RxJavaPlugins.
        if (field.compareAndSet(null, disposable)) {
            return true;
        }
        disposable.dispose();
        return false;
    }

    /** Marks the reference disposed and disposes what it held; false when it was disposed already. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }
}
