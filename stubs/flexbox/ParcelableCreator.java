// Stands in for the Parcelable.Creator that R8 merged for the flexbox copies in this package (no served
// class creates these copies). kind 0: FlexLayoutParams, 1: FlexLayoutParamsLite, 2: SavedState. Each
// reads the fields in the order the class's writeToParcel writes them.
package flexbox;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 0: {
                FlexLayoutParams params = new FlexLayoutParams(0, 0);
                params.mOrder = in.readInt();
                params.mFlexGrow = in.readFloat();
                params.mFlexShrink = in.readFloat();
                params.mMinWidth = in.readInt();
                params.mFlexBasisPercent = in.readFloat();
                params.mFlexLineIndex = in.readInt();
                params.mAlignSelf = in.readInt();
                params.mMaxWidth = in.readInt();
                params.mRowIndex = in.readInt();
                params.mWrapBefore = in.readByte() != 0;
                params.bottomMargin = in.readInt();
                params.leftMargin = in.readInt();
                params.rightMargin = in.readInt();
                params.topMargin = in.readInt();
                params.height = in.readInt();
                params.width = in.readInt();
                return params;
            }
            case 1: {
                FlexLayoutParamsLite params = new FlexLayoutParamsLite(0, 0);
                params.mFlexGrow = in.readFloat();
                params.mFlexShrink = in.readFloat();
                params.mMinWidth = in.readInt();
                params.mFlexBasisPercent = in.readFloat();
                params.mFlexLineIndex = in.readInt();
                params.mAlignSelf = in.readInt();
                params.mMaxWidth = in.readInt();
                params.mRowIndex = in.readInt();
                params.mWrapBefore = in.readByte() != 0;
                params.bottomMargin = in.readInt();
                params.leftMargin = in.readInt();
                params.rightMargin = in.readInt();
                params.topMargin = in.readInt();
                params.height = in.readInt();
                params.width = in.readInt();
                return params;
            }
            default: {
                SavedState state = new SavedState();
                state.anchorPosition = in.readInt();
                state.anchorOffset = in.readInt();
                return state;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new FlexLayoutParams[size];
            case 1:
                return new FlexLayoutParamsLite[size];
            default:
                return new SavedState[size];
        }
    }
}
