// Stands in for play-services-measurement's service (not on Maven Central): host its host (may be
// null), getTaskRunner the executor its events run on.
package measurement;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MeasurementService {
    public MeasurementHost host;
    private final Executor taskRunner = Executors.newSingleThreadExecutor();

    public Executor getTaskRunner() {
        return taskRunner;
    }
}
