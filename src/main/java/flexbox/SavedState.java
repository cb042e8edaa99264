/*
 * Parcels two ints, anchor position followed by anchor offset, and its creator,
 * ParcelableCreator(2), has to read them back in that order.
 */
package flexbox;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the anchor position and offset when the scroll state is saved.
 */
public final class SavedState implements Parcelable {
   public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(2);
   public int anchorPosition;
   public int anchorOffset;

   public int describeContents() {
      return 0;
   }

   public String toString() {
      return "SavedState{mAnchorPosition=" + this.anchorPosition + ", mAnchorOffset=" + this.anchorOffset + '}';
   }

   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.anchorPosition);
      dest.writeInt(this.anchorOffset);
   }
}
