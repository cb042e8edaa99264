/*
 * Holds the anchor state for a flexbox layout pass, plus two static helpers that fill it from the
 * owning FlexboxLayoutManager. assignFlexLine resets the positions and the coordinate and derives
 * layoutFromEnd. assignCoordinate reads layoutFromEnd to pick the coordinate, so it must run after
 * assignFlexLine.
 */
package flexbox;

import flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
   public int position;
   public int flexLinePosition;
   public int coordinate;
   public boolean layoutFromEnd;
   public boolean valid;
   public boolean assignedFromSavedState;
   public final FlexboxLayoutManager layoutManager;
   public int perpendicularCoordinate;

   public AnchorInfo(FlexboxLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
      this.perpendicularCoordinate = 0;
   }

   public static void assignCoordinate(AnchorInfo anchorInfo) {
      FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
      int coordinate;
      // v minus J.k() is used only when i() is false, B is set and the anchor is at the start.
      // Every end-anchored case uses J.g(), and every other start-anchored case uses J.k().
      if(!layoutManager.i() && layoutManager.B) {
         if(!anchorInfo.layoutFromEnd) {
            coordinate = layoutManager.v - layoutManager.J.k();
         } else {
            coordinate = layoutManager.J.g();
         }
      } else if(!anchorInfo.layoutFromEnd) {
         coordinate = layoutManager.J.k();
      } else {
         coordinate = layoutManager.J.g();
      }

      anchorInfo.coordinate = coordinate;
   }

   /**
    * Resets the anchor and decides whether layout starts from the end.
    */
   public static void assignFlexLine(AnchorInfo anchorInfo) {
      anchorInfo.position = -1;
      anchorInfo.flexLinePosition = -1;
      // The reset values are -1 for both positions and Integer.MIN_VALUE for the coordinate, and
      // both flags are cleared.
      anchorInfo.coordinate = Integer.MIN_VALUE;
      boolean fromEnd = false;
      anchorInfo.valid = false;
      anchorInfo.assignedFromSavedState = false;
      FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
      if(layoutManager.i()) {
         int y = layoutManager.y;
         // When y is 0, the result depends only on x: x must be 1 here, or 3 in the other branch.
         // Otherwise only y == 2 sets fromEnd, so y of 1 leaves it false whatever x is.
         if(y == 0 ? layoutManager.x == 1 : y == 2) {
            fromEnd = true;
         }
      } else {
         int y = layoutManager.y;
         if(y == 0 ? layoutManager.x == 3 : y == 2) {
            fromEnd = true;
         }
      }

      anchorInfo.layoutFromEnd = fromEnd;
   }

   @Override
   public String toString() {
      return "AnchorInfo{mPosition=" + this.position + ", mFlexLinePosition=" + this.flexLinePosition + ", mCoordinate=" + this.coordinate + ", mPerpendicularCoordinate=" + this.perpendicularCoordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + ", mAssignedFromSavedState=" + this.assignedFromSavedState + '}';
   }
}
