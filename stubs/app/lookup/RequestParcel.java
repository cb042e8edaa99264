// Stands in for the merged request payload written into a transaction parcel.
package app.lookup;

import android.os.Parcelable;

public interface RequestParcel extends Parcelable {
}
