package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** The saved-state copies' name for androidx's AbsSavedState. */
public abstract class ParcelableState extends AbsSavedState {
    protected ParcelableState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    protected ParcelableState(Parcelable superState) {
        super(superState);
    }
}
