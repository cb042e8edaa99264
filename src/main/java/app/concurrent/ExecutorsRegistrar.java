package app.concurrent;

import com.google.firebase.concurrent.RegistrarExecutors;

import app.lazy2.LazyValue;

/** The code's name for firebase-common's ExecutorsRegistrar: a the background, b the lightweight, c the blocking executor. */
public final class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(RegistrarExecutors::background);
    public static final LazyValue b = new LazyValue(RegistrarExecutors::lightweight);
    public static final LazyValue c = new LazyValue(RegistrarExecutors::blocking);

    private ExecutorsRegistrar() {
    }
}
