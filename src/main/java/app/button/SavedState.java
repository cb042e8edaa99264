/*
 * Saves one checked flag on top of the superclass view state. The parcel constructor reads the int
 * from the same position where writeToParcel writes it, with 1 for true and 0 for false.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SavedStateCreator;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
  public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(10);
  public boolean checked;

  public SavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    if (loader == null) {
      getClass().getClassLoader();
    }
    checked = source.readInt() == 1;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(checked ? 1 : 0);
  }

  public SavedState(Parcelable superState) {
    super(superState);
  }
}
