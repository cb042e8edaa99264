// Stands in for the Play measurement session tracker (no served name): j its host (an l0_2), u()
// the persisted state, e() the logger, x() the event logger; w()/D() the thread and init checks.
package d2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class e1_2 {
    public Object j;
    public V_2 state = new V_2();
    public final Log log = new Log();
    public final Events events = new Events();

    public void w() {
    }

    public void D() {
    }

    public V_2 u() {
        return state;
    }

    public Log e() {
        return log;
    }

    public Events x() {
        return events;
    }

    public static class Log {
        public final Channel w = new Channel();
    }

    public static class Channel {
        public final List<String> lines = new ArrayList<>();

        public void d(String message) {
            lines.add(message);
        }

        public void c(Object value, String message) {
            lines.add(message + ": " + value);
        }
    }

    public static class Events {
        public final List<Object[]> logged = new ArrayList<>();

        /** Sets a user property. */
        public void E(long timeMs, Object value, String origin, String name) {
            logged.add(new Object[] {timeMs, value, origin, name});
        }

        /** Logs an event. */
        public void D(long timeMs, Bundle params, String origin, String name) {
            logged.add(new Object[] {timeMs, params, origin, name});
        }
    }
}
