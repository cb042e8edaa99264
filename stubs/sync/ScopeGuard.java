// Stands in for a library's running-task guard (not in this build): counts tasks in flight;
// release ends one.
package sync;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScopeGuard {
    public final AtomicInteger running = new AtomicInteger();

    public void acquire() {
        running.incrementAndGet();
    }

    public void release() {
        running.decrementAndGet();
    }
}
