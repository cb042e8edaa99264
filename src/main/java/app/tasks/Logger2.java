package app.tasks;

/** Completion listener for a ResultTask (com.google.android.gms.tasks.OnCompleteListener). */
public interface Logger2 {
    void onComplete(ResultTask task);
}
