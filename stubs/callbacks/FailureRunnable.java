// Stands in for androidx's font-request failure runnable under the code's name: carries the failure
// reason to the callback holder when run.
package callbacks;

public class FailureRunnable implements Runnable {
    public final Object callback;
    public final int reason;
    public final int kind;
    public boolean delivered;

    public FailureRunnable(Object callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only sets the flag; androidx calls onTypefaceRequestFailed here.
        delivered = true;
    }
}
