package app.time;

import com.google.firebase.concurrent.UiExecutor;

/** The code's name for firebase-common's UiExecutor (runs on the main thread). */
public final class TimeSource {
    public static final UiExecutor INSTANCE = UiExecutor.INSTANCE;

    private TimeSource() {
    }
}
