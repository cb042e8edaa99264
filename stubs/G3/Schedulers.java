// Stands in for Firebase In-App Messaging's Schedulers holder (not served): io is the I/O scheduler.
package G3;

import io.reactivex.Scheduler;

public final class Schedulers {
    public final Scheduler io;

    public Schedulers(Scheduler io) {
        this.io = io;
    }
}
