package r1;

/** The code's name for transport-runtime's TransportBackend. */
public interface f_2 extends com.google.android.datatransport.runtime.backends.TransportBackend {
}
