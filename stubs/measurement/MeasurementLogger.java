// Stands in for play-services-measurement's logger (not on Maven Central): one sink per level.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public final LogSink errorSink = new LogSink(Log.ERROR);
    public final LogSink warnSink = new LogSink(Log.WARN);
    public final LogSink infoSink = new LogSink(Log.INFO);
    public final LogSink alertSink = new LogSink(Log.ERROR);
    public final LogSink noticeSink = new LogSink(Log.WARN);
    public final LogSink traceSink = new LogSink(Log.VERBOSE);
    public final LogSink eventSink = new LogSink(Log.INFO);
    public final LogSink debugSink = new LogSink(Log.DEBUG);
    public final LogSink defaultSink = new LogSink(Log.VERBOSE);
}
