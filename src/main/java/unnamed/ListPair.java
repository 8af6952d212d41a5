/*
 * Holds two lists, which default to the shared EmptyImmutableList, and joins them into a new
 * ArrayList through CollectionUtils.concatLists each time concat is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListPair {
   public final List getFirst;
   public final List getSecond;

   public ListPair() {
      // The no-argument form uses the single EmptyImmutableList instance for both sides.
      this(EmptyImmutableList.INSTANCE, EmptyImmutableList.INSTANCE);
   }

   public ListPair(List getFirst, List getSecond) {
      this.getFirst = getFirst;
      this.getSecond = getSecond;
   }

   public final List getFirst() {
      return this.getFirst;
   }

   public final ArrayList concat() {
      return CollectionUtils.concatLists(this.getFirst, this.getSecond);
   }

   public final List getSecond() {
      return this.getSecond;
   }
}
