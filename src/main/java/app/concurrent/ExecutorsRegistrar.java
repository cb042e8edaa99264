/*
 * Each Lazy calls its RegistrarExecutors factory on the first get and returns that same executor
 * afterwards, so no executor is made until a caller asks for it.
 */
package app.concurrent;

import com.google.firebase.concurrent.RegistrarExecutors;

import com.google.firebase.components.Lazy;

/** The code's name for firebase-common's ExecutorsRegistrar: the background, lightweight and blocking executors under its names. */
public final class ExecutorsRegistrar {
    public static final Lazy BG_EXECUTOR = new Lazy(RegistrarExecutors::background);
    public static final Lazy LITE_EXECUTOR = new Lazy(RegistrarExecutors::lightweight);
    public static final Lazy BLOCKING_EXECUTOR = new Lazy(RegistrarExecutors::blocking);

    private ExecutorsRegistrar() {
    }
}
