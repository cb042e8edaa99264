package z1;

/** The code's name for transport-runtime's Clock. */
public interface b_2 extends com.google.android.datatransport.runtime.time.Clock {
}
