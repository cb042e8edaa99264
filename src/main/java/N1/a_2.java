package N1;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** The code's name for play-services' Clock (the measurement host's clock); DEFAULT is DefaultClock. */
public interface a_2 extends Clock {
    a_2 DEFAULT = new a_2() {
        @Override
        public long currentTimeMillis() {
            return DefaultClock.getInstance().currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            return DefaultClock.getInstance().elapsedRealtime();
        }

        @Override
        public long nanoTime() {
            return DefaultClock.getInstance().nanoTime();
        }

        @Override
        public long currentThreadTimeMillis() {
            return DefaultClock.getInstance().currentThreadTimeMillis();
        }
    };
}
