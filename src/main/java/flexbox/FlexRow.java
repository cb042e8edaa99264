/*
 * Accumulates one flex line: main and cross sizes, flex totals, item counts and index range. It
 * also keeps a bounding box that addView grows to cover each view together with its margins and
 * the given offsets.
 */
package flexbox;

import android.view.View;

import java.util.ArrayList;

public final class FlexRow {
   public int mainSize;
   public int crossSize;
   public float totalFlexGrow;
   public float totalFlexShrink;
   public int dividerLengthInMainSize;
   public int itemCount;
   public int hiddenItemCount;
   public int firstIndex;
   public int lastIndex;
   public boolean anyItemsHaveFlexGrow;
   public boolean anyItemsHaveFlexShrink;
   public int dividerLengthInCrossSize;
   public int maxBaseline;
   /**
    * The bounds start inverted, with left and top at MAX_VALUE and right and bottom at MIN_VALUE,
    * so the first addView replaces all four. With no views added they stay inverted.
    */
   public int mLeft = Integer.MAX_VALUE;
   public int mTop = Integer.MAX_VALUE;
   public int mRight = Integer.MIN_VALUE;
   public int mBottom = Integer.MIN_VALUE;
   public final ArrayList mItems = new ArrayList();

   public int getVisibleItemCount() {
      // Items counted as hidden are left out. For example, 5 items with 2 hidden gives 3.
      return this.itemCount - this.hiddenItemCount;
   }

   public void addView(View view, int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
      // The view's layout params must implement FlexChild, or this cast throws ClassCastException.
      FlexChild params = (FlexChild)view.getLayoutParams();
      this.mLeft = Math.min(this.mLeft, view.getLeft() - params.getMarginLeft() - leftOffset);
      this.mTop = Math.min(this.mTop, view.getTop() - params.getMarginTop() - topOffset);
      this.mRight = Math.max(this.mRight, view.getRight() + params.getMarginRight() + rightOffset);
      this.mBottom = Math.max(this.mBottom, view.getBottom() + params.getMarginBottom() + bottomOffset);
   }
}
