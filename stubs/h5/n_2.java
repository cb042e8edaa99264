// Stands in for RxJava2's Scheduler under the obfuscated name the in-app message code uses; it
// hands work to the scheduler it wraps.
package h5;

import io.reactivex.Scheduler;

public class n_2 extends Scheduler {
    public final Scheduler delegate;

    public n_2(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return delegate.createWorker();
    }
}
