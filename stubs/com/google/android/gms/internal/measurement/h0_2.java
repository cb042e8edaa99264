// Stands in for play-services-measurement's obfuscated SDK facade (not on Maven Central): e the
// registered (listener, wrapper) pairs, h the remote service (null until bound), d(task) queues a
// task on its single worker.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h0_2 {
    public final ArrayList e = new ArrayList();
    public Service h;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void d(Runnable task) {
        worker.execute(task);
    }

    public interface Service {
        void registerOnMeasurementEventListener(f0_2 listener) throws RemoteException;
    }
}
