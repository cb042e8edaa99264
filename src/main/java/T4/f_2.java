package T4;

/** The code's name for transport-api's TransportScheduleCallback. */
public interface f_2 extends com.google.android.datatransport.TransportScheduleCallback {
}
