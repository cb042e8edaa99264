// Stands in for androidx's font-request success runnable: hands the loaded
// value to the callback holder when run.
package base;

public class SuccessRunnable implements Runnable {
    public final Object callback;
    public final int kind;
    public final Object value;
    public boolean delivered;

    public SuccessRunnable(Object callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // Only sets the flag; androidx calls onTypefaceRetrieved here.
        delivered = true;
    }
}
