/*
 * Walks a list by index, and hasNext holds while mPosition is below its size.
 */
package flexbox;

import java.util.List;

public final class FlexItemCursor {
   public int mPosition;
   public List mItems;

   public boolean hasNext() {
      return this.mPosition < this.mItems.size();
   }
}
