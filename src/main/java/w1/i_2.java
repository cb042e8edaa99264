package w1;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import java.util.concurrent.Executor;

/** The code's name for transport-runtime's Uploader. */
public class i_2 extends Uploader {
    public i_2(Context context, r1.e_2 backendRegistry, x1.d_2 eventStore, w1.d_2 workScheduler, Executor executor,
            y1.c_2 guard, z1.b_2 clock, z1.b_2 uptimeClock, x1.c_2 clientHealthMetricsStore) {
        super(context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock, clientHealthMetricsStore);
    }
}
