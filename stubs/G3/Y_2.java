// Stands in for Firebase In-App Messaging's Schedulers holder (not served): a is the I/O scheduler.
package G3;

import io.reactivex.Scheduler;

public final class Y_2 {
    public final Scheduler a;

    public Y_2(Scheduler io) {
        this.a = io;
    }
}
