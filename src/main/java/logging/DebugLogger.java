/*
 * Has only an empty public constructor, so creating one has no further effect.
 */
package logging;

/**
 * A debug logger the filter page makes on each resume and never uses; it keeps no state and writes
 * nothing.
 */
public final class DebugLogger {
    public DebugLogger() {
    }
}
