// Stands in for firebase-analytics' connector helper holder (not in this build): the one shared
// instance the analytics classes read.
package analytics;

import app.tasks.DelayedReadTask;

public final class DialogClickListener {
    public static final DelayedReadTask instance = new DelayedReadTask();

    private DialogClickListener() {
    }
}
