/*
 * Every createErrorConverter call returns a fresh ErrorJsonMapper built with 0, whatever registry,
 * arguments or kind are given, so converters are never shared between calls.
 */
package app.serialization;

import app.errors.ErrorJsonMapper;
import app.transaction.ErrorConverter;
import app.transaction.ErrorConverterFactory;

/**
 * The innermost error-converter factory of a CCM specialization's cache (a PushMessageHelper
 * wraps what it makes): its converter turns failures into the app's error JSON.
 */
public final class ErrorJsonConverterFactory implements ErrorConverterFactory {
    public final int kind;

    public ErrorJsonConverterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ErrorConverter createErrorConverter(M0.a_2 registry, Object... args) {
        return new ErrorJsonMapper(0);
    }
}
