/*
 * Mutable state for a layout pass: available space, positions, offsets, scroll values, directions
 * and two flags. Apart from type, all fields are public and are set from outside this class.
 */
package flexbox;

public final class LayoutState {
   // Only type 0 prints its fields in toString.
   public final int type;
   public int available;
   public int flexLinePosition;
   public int position;
   public int offset;
   public int scrollingOffset;
   public int lastScrollDelta;
   public int itemDirection;
   public int layoutDirection;
   public boolean recycle;
   public boolean useAnchor;

   public LayoutState(int type) {
      this.type = type;
   }

   @Override
   public String toString() {
      // Any type other than 0 falls back to Object.toString, which gives the class name and hash
      // code.
      switch(this.type) {
      case 0:
         return "LayoutState{mAvailable=" + this.available + ", mFlexLinePosition=" + this.flexLinePosition + ", mPosition=" + this.position + ", mOffset=" + this.offset + ", mScrollingOffset=" + this.scrollingOffset + ", mLastScrollDelta=" + this.lastScrollDelta + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + '}';
      default:
         return super.toString();
      }
   }
}
