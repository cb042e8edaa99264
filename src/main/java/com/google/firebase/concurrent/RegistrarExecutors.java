/*
 * Sits in ExecutorsRegistrar's package so it can read that class's package-private executor
 * suppliers. Each method calls get on one supplier and returns the result as an Object.
 */
package com.google.firebase.concurrent;

/** Hands out ExecutorsRegistrar's package-private executors for app.concurrent.ExecutorsRegistrar. */
public final class RegistrarExecutors {
    private RegistrarExecutors() {
    }

    public static Object background() {
        return ExecutorsRegistrar.BG_EXECUTOR.get();
    }

    public static Object lightweight() {
        return ExecutorsRegistrar.LITE_EXECUTOR.get();
    }

    public static Object blocking() {
        return ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
    }
}
