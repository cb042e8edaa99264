// Stands in for play-services-measurement's log level sink (not on Maven Central): writes a message
// with up to three arguments to the Android log at its priority.
package measurement;

import android.util.Log;

public class LogSink {
    public final int priority;

    public LogSink(int priority) {
        this.priority = priority;
    }

    private void write(String message, Object... args) {
        StringBuilder text = new StringBuilder(message);
        for (Object arg : args) {
            text.append(", ").append(arg);
        }
        Log.println(priority, "FA", text.toString());
    }

    public void log(String message) {
        write(message);
    }

    public void warn(Object arg, String message) {
        write(message, arg);
    }

    public void log3(Object arg1, Object arg2, String message) {
        write(message, arg1, arg2);
    }

    public void log4(String message, Object arg1, Object arg2, Object arg3) {
        write(message, arg1, arg2, arg3);
    }
}
