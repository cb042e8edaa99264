package app.concurrent;

import com.google.firebase.concurrent.RegistrarExecutors;

import app.lazy2.LazyValue;

/** The code's name for firebase-common's ExecutorsRegistrar: the background, lightweight and blocking executors under its names. */
public final class ExecutorsRegistrar {
    public static final LazyValue BG_EXECUTOR = new LazyValue(RegistrarExecutors::background);
    public static final LazyValue LITE_EXECUTOR = new LazyValue(RegistrarExecutors::lightweight);
    public static final LazyValue BLOCKING_EXECUTOR = new LazyValue(RegistrarExecutors::blocking);

    private ExecutorsRegistrar() {
    }
}
