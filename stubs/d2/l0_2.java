// Stands in for the Play measurement service host (no served name): v its clock, j() whether
// measurement is enabled, o() the service whose F() notes activity; i the context, n the flag
// reader, q the logger, r the worker scheduler, p the persisted state, t the tracking service
// (ComponentHolder kind 5); d and i check a component was created.
package d2;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class l0_2 {
    public Clock v = DefaultClock.getInstance();
    public Context i;
    public app.errors.ErrorJsonMapper n;
    public L_2 q;
    public g0_2 r;
    public V_2 p;
    public v1_2 t;
    public boolean enabled;
    public Service service = new Service();

    public static void d(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void i(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean j() {
        return enabled;
    }

    public Service o() {
        return service;
    }

    public static class Service {
        public long activityCount;

        public void F() {
            activityCount++;
        }
    }
}
