// Stands in for the Parcelable.ClassLoaderCreator that R8 merged for saved states (no served class
// creates the copy app.button.SavedState). kind 10: app.button.SavedState.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.SavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        if (this.kind == 10) {
            return new SavedState(in, loader);
        }
        throw new IllegalStateException("No saved state of kind " + this.kind);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        if (this.kind == 10) {
            return new SavedState[size];
        }
        throw new IllegalStateException("No saved state of kind " + this.kind);
    }
}
