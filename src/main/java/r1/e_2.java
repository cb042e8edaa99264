package r1;

/** The code's name for transport-runtime's BackendRegistry. */
public interface e_2 extends com.google.android.datatransport.runtime.backends.BackendRegistry {
}
