/*
 * Margin-based layout parameters for a flex child view. They add order, grow and shrink factors,
 * alignment, width bounds, basis percent, line and row index, and a wrap flag. The FlexChild
 * getters return these fields, or the inherited margins and size, directly. writeToParcel writes
 * them in a fixed sequence that CREATOR must read back in the same order.
 */
package flexbox;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ViewGroup.MarginLayoutParams implements FlexChild {
    /**
     * Argument 0 picks this type in ParcelableCreator. FlexLayoutParamsLite uses 1 and SavedState
     * uses 2.
     */
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new ParcelableCreator(0);
    public int mOrder;
    public float mFlexGrow;
    public float mFlexShrink;
    public int mAlignSelf;
    public int mMinWidth;
    public int mMaxWidth;
    public float mFlexBasisPercent;
    public int mFlexLineIndex;
    public int mRowIndex;
    public boolean mWrapBefore;

    /**
     * No constructor sets the flex fields, so order, factors, bounds and indices start at 0 and
     * mWrapBefore starts false.
     */
    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A plain LayoutParams source provides only width and height, so the margins start at zero.
     * The MarginLayoutParams constructor below also copies margins.
     */
    public FlexLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FlexLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    @Override
    public int getRowIndex() {
        return this.mRowIndex;
    }

    @Override
    public boolean isWrapBefore() {
        return this.mWrapBefore;
    }

    @Override
    public int getMinWidth() {
        return this.mMinWidth;
    }

    @Override
    public int getMaxWidth() {
        return this.mMaxWidth;
    }

    @Override
    public int getFlexLineIndex() {
        return this.mFlexLineIndex;
    }

    @Override
    public void setFlexLineIndex(int index) {
        this.mFlexLineIndex = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public float getFlexBasisPercent() {
        return this.mFlexBasisPercent;
    }

    @Override
    public float getFlexGrow() {
        return this.mFlexGrow;
    }

    @Override
    public float getFlexShrink() {
        return this.mFlexShrink;
    }

    @Override
    public int getAlignSelf() {
        return this.mAlignSelf;
    }

    @Override
    public void setAlignSelf(int alignSelf) {
        this.mAlignSelf = alignSelf;
    }

    @Override
    public int getMarginLeft() {
        return this.leftMargin;
    }

    @Override
    public int getMarginTop() {
        return this.topMargin;
    }

    @Override
    public int getMarginRight() {
        return this.rightMargin;
    }

    @Override
    public int getMarginBottom() {
        return this.bottomMargin;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getOrder() {
        return this.mOrder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mOrder);
        dest.writeFloat(this.mFlexGrow);
        dest.writeFloat(this.mFlexShrink);
        dest.writeInt(this.mMinWidth);
        dest.writeFloat(this.mFlexBasisPercent);
        dest.writeInt(this.mFlexLineIndex);
        dest.writeInt(this.mAlignSelf);
        dest.writeInt(this.mMaxWidth);
        dest.writeInt(this.mRowIndex);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (this.mWrapBefore ? 1 : 0));
        dest.writeInt(this.bottomMargin);
        dest.writeInt(this.leftMargin);
        dest.writeInt(this.rightMargin);
        dest.writeInt(this.topMargin);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
    }
}
