package exceptions;

/** The code's name for RxJava's ExceptionHelper. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** The error as an unchecked exception to throw: an Error is thrown here, a checked one is wrapped. */
    public static RuntimeException wrap(Throwable error) {
        return io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
    }
}
