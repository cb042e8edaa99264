/*
 * Flex child parameters built on RecyclerView.LayoutParams, with the same flex fields as
 * FlexLayoutParams except order. The getters return the fields, or the inherited margins and size,
 * directly. writeToParcel follows the FlexLayoutParams sequence without the leading order, so its
 * creator has to read this shorter layout.
 */
package flexbox;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A lighter flex child built on RecyclerView.LayoutParams. It has no order field of its own.
 */
public final class FlexLayoutParamsLite extends RecyclerView.LayoutParams implements FlexChild {
   /**
    * Argument 1 selects this type in ParcelableCreator, and that creator must expect the grow
    * factor first.
    */
   public static final Parcelable.Creator<FlexLayoutParamsLite> CREATOR = new ParcelableCreator(1);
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
    * Neither constructor sets the flex fields, so factors, bounds and indices start at 0 and
    * mWrapBefore starts false.
    */
   public FlexLayoutParamsLite(int width, int height) {
      super(width, height);
   }

   public FlexLayoutParamsLite(Context c, AttributeSet attrs) {
      super(c, attrs);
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

   /**
    * Every item reports order 1, so comparisons by order always tie. Under FlexOrder.compareTo
    * they therefore fall back to the index.
    */
   @Override
   public int getOrder() {
      return 1;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeFloat(this.mFlexGrow);
      dest.writeFloat(this.mFlexShrink);
      dest.writeInt(this.mMinWidth);
      dest.writeFloat(this.mFlexBasisPercent);
      dest.writeInt(this.mFlexLineIndex);
      dest.writeInt(this.mAlignSelf);
      dest.writeInt(this.mMaxWidth);
      dest.writeInt(this.mRowIndex);
      // One byte holds the flag, 1 for true and 0 for false. After it come the margins in the
      // order bottom, left, right, top, followed by height before width.
      dest.writeByte((byte)(this.mWrapBefore?1:0));
      dest.writeInt(this.bottomMargin);
      dest.writeInt(this.leftMargin);
      dest.writeInt(this.rightMargin);
      dest.writeInt(this.topMargin);
      dest.writeInt(this.height);
      dest.writeInt(this.width);
   }
}
