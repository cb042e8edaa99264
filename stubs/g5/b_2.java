// Stands in for gRPC's PerfMark tracing facade under an obfuscated name: c() starts a task, a is
// the no-op tag read when it stops.
package g5;

public final class b_2 {
    public static final Object a = new Object();

    private b_2() {
    }

    public static void c() {
    }
}
