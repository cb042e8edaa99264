/*
 * services returns the provider itself; errorMapper makes one ErrorJsonMapper of the provider's
 * kind on the first call and returns that one afterwards.
 */
package specs;

import app.errors.ErrorJsonMapper;

/**
 * The decoder config's services: errorMapper() is the error mapper the decoder config and its
 * bit slicer report to (one per provider, of the provider's kind).
 */
public final class SpecProvider {
    public final int kind;
    private ErrorJsonMapper errorMapper;

    public SpecProvider(int kind) {
        this.kind = kind;
    }

    public SpecProvider services() {
        return this;
    }

    /**
     * Synchronized, so two threads asking at the same time still share one mapper.
     */
    public synchronized ErrorJsonMapper errorMapper() {
        if (errorMapper == null) {
            errorMapper = new ErrorJsonMapper(kind);
        }
        return errorMapper;
    }
}
