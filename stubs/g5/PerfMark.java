// Stands in for gRPC's PerfMark tracing facade as R8 left it: startTask() starts a task, NO_TAG is
// the no-op tag read when it stops.
package g5;

public final class PerfMark {
    public static final Object NO_TAG = new Object();

    private PerfMark() {
    }

    public static void startTask() {
    }
}
