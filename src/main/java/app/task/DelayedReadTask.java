package app.task;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

/** The code's name for Volley's RequestQueue. */
public class DelayedReadTask extends RequestQueue {
    public DelayedReadTask(Cache cache, Network network) {
        super(cache, network);
    }
}
