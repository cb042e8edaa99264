package i2;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The code's name for play-services-tasks' TaskCompletionSource: b(result) is setResult. */
public class i_2<T> extends TaskCompletionSource<T> {
    public void b(T result) {
        setResult(result);
    }
}
