// Stands in for the Play measurement persisted-state store (no served name): C(now) tells whether a
// new session is due; v the pending-session flag, z the last activity time, A the session id, F
// the stored referrer.
package d2;

public class V_2 {
    /** Sessions time out after 30 minutes without activity. */
    public long sessionTimeoutMs = 1800000L;
    public final Flag v = new Flag();
    public final LongValue z = new LongValue();
    public final LongValue A = new LongValue();
    public final StringValue F = new StringValue();

    public boolean C(long nowMs) {
        return nowMs - z.value > sessionTimeoutMs;
    }

    public static class Flag {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    public static class LongValue {
        public long value;

        public void b(long value) {
            this.value = value;
        }
    }

    public static class StringValue {
        public String value;

        public String j() {
            return value;
        }
    }
}
