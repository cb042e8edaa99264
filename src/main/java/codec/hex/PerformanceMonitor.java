/*
 * Gives a cached view over the shared ObjectHolder. getInstance returns a monitor bound to the
 * holder that ObjectHolder currently hands out, and finish forwards to that holder's
 * markLoadCritical.
 */
package codec.hex;

/**
 * The shared ObjectHolder's timing role: timings maps a name to its start time, and finish records
 * the elapsed time of "loadCritical".
 */
public final class PerformanceMonitor {
    private static PerformanceMonitor instance;

    public final ObjectHolder holder;
    public final Object timings;

    private PerformanceMonitor(ObjectHolder holder) {
        this.holder = holder;
        // The reference is read once here, so a later reassignment of holder.holderB is not seen
        // through timings.
        this.timings = holder.holderB;
    }

    public static synchronized PerformanceMonitor getInstance() {
        ObjectHolder shared = ObjectHolder.getInstance();
        // Rebuilds the monitor whenever ObjectHolder.getInstance returns a different holder than
        // the cached one, so the result always wraps the current holder. synchronized keeps two
        // threads from each building one.
        if (instance == null || instance.holder != shared) {
            instance = new PerformanceMonitor(shared);
        }
        return instance;
    }

    public void finish() {
        holder.markLoadCritical();
    }
}
