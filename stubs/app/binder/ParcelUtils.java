// Stands in for the merged parcel helper class; only its static state field is read.
package app.binder;

public final class ParcelUtils {
    public static int state;

    private ParcelUtils() {
    }
}
