// Stands in for play-services-measurement's host (not on Maven Central): one per process, made on
// first use for the application context; logger its logger.
package measurement;

import android.content.Context;

public class MeasurementHost {
    private static MeasurementHost instance;

    public final Context context;
    public final MeasurementLogger logger = new MeasurementLogger();

    private MeasurementHost(Context context) {
        this.context = context;
    }

    public static synchronized MeasurementHost getInstance(Context context, Object options, Object initializationId) {
        if (instance == null) {
            instance = new MeasurementHost(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
