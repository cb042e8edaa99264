/*
 * Sorts by order and breaks ties by index. For example, order 2 at index 5 precedes order 2 at
 * index 7.
 */
package flexbox;

public final class FlexOrder implements Comparable {
   public int index;
   public int order;

   public int compareTo(Object other) {
      FlexOrder otherOrder = (FlexOrder)other;
      return this.order != otherOrder.order ? this.order - otherOrder.order : this.index - otherOrder.index;
   }

   public String toString() {
      return "Order{order=" + this.order + ", index=" + this.index + "}";
   }
}
