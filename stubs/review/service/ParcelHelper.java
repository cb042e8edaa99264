// Stands in for Play review's internal Parcel helper (com.google.android.play.core.review.internal.zzc),
// held by the served jar only under an obfuscated name. Only its class-load flag is read.
package review.service;

public final class ParcelHelper {
    /** Read by callers to make sure the helper class is loaded before they write a parcel. */
    public static int initFlag;

    private ParcelHelper() {
    }
}
