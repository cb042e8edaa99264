// Stand-in for play-services-tasks' Task under its obfuscated name, over the real Task: i(cls) is
// getResult(cls), a(listener) addOnCompleteListener.
package i2;

import com.google.android.gms.tasks.Task;

public final class o_2<T> {
    public final Task<T> task;

    public o_2(Task<T> task) {
        this.task = task;
    }

    public <X extends Throwable> T i(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    public o_2<T> a(d_2<T> listener) {
        task.addOnCompleteListener(completed -> listener.r(this));
        return this;
    }
}
