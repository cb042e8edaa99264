/*
 * Contract that a flex item's layout parameters expose: sizes, margins, grow and shrink factors,
 * order, alignment, and line and row placement. It extends Parcelable so the parameters can be
 * saved.
 */
package flexbox;

import android.os.Parcelable;

public interface FlexChild extends Parcelable {
   boolean isWrapBefore();

   void setAlignSelf(int alignSelf);

   float getFlexBasisPercent();

   void setFlexLineIndex(int index);

   int getAlignSelf();

   int getMinWidth();

   int getMaxWidth();

   int getFlexLineIndex();

   float getFlexGrow();

   int getMarginLeft();

   int getMarginTop();

   int getMarginRight();

   int getMarginBottom();

   int getWidth();

   int getHeight();

   int getOrder();

   float getFlexShrink();

   int getRowIndex();
}
