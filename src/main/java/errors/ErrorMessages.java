package errors;

import com.google.android.datatransport.runtime.TransportContext;

/** The code's name for transport-runtime's TransportContext. */
public abstract class ErrorMessages extends TransportContext {
}
