// Stands in for gRPC's GrpcUtil: e(nameFormat) is getThreadFactory(nameFormat, daemon), daemon
// threads named by the format and a counter.
package W4;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class l0_2 {
    private l0_2() {
    }

    public static ThreadFactory e(String nameFormat) {
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
