package app.errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * The code's name for kotlin's NoWhenBranchMatchedException, thrown when a when over an enum meets
 * a value it has no branch for. The int picked this exception out of a merged class.
 */
public final class ProtocolError extends NoWhenBranchMatchedException {
    public ProtocolError(int kind) {
        super();
    }
}
