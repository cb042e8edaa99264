package errors;

import io.reactivex.exceptions.Exceptions;

/** The code's name for RxJava's Exceptions.throwIfFatal. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Rethrows the error when it is fatal (a VirtualMachineError, ThreadDeath or LinkageError). */
    public static void report(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
