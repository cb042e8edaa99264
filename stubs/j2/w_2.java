// Stand-in for Google Pay's AutoResolveHelper task resolver under its obfuscated name
// (play-services-wallet, not served). One resolver per request (id i, kept in m): it waits for the
// payment task, then hands the outcome to its resolver fragment (x_2), which turns it into the
// activity's result. If no fragment claims it within a_2.a ms (run()), it is dropped.
package j2;

import android.os.Handler;
import android.os.Looper;

import i2.d_2;
import i2.o_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class w_2 implements Runnable, d_2<Object> {
    public static final AtomicInteger n = new AtomicInteger();
    public static final Map<Integer, w_2> m = new HashMap<>();
    public static final Handler l = new Handler(Looper.getMainLooper());

    public int i;
    public o_2<Object> completed;
    public x_2 fragment;

    @Override
    public void r(o_2<Object> completedTask) {
        completed = completedTask;
        deliver();
    }

    /** The resolver fragment of this request is ready. */
    public void attach(x_2 resolver) {
        fragment = resolver;
        deliver();
    }

    private void deliver() {
        if (fragment != null && completed != null) {
            m.remove(i);
            l.removeCallbacks(this);
            fragment.deliver(completed);
        }
    }

    @Override
    public void run() {
        m.remove(i);
    }
}
