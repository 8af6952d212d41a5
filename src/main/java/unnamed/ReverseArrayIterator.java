/*
 * Walks source.items downward from start, skipping null slots, to index max(0, start - count)
 * inclusive. hasNext finds and caches the next item, and next hands it out.
 */
package unnamed;

import java.util.Iterator;

public final class ReverseArrayIterator implements Iterator {

   public Object next;
   public final ChildList source;
   public final int lowerBound;
   public int index;

   /**
    * start must be a valid index into items. For example, start 5 with count 3 gives lowerBound 2
    * and visits slots 5, 4, 3 and 2. A count larger than start clamps the bound to 0.
    */
   public ReverseArrayIterator(int start, int count, ChildList source) {
      this.source = source;
      int bound = start - count;
      this.lowerBound = bound < 0 ? 0 : bound;
      this.index = start;
   }

   @Override
   public final boolean hasNext() {
      // An item cached by an earlier hasNext is reused, so repeated hasNext calls do not advance.
      Object found = this.next;
      while(found == null) {
         int current = this.index;
         if(current < this.lowerBound) {
            break;
         }
         found = this.source.items[current];
         this.index = current - 1;
      }

      this.next = found;
      return found != null;
   }

   /**
    * Works without a prior hasNext. Once the range is used up it returns null instead of throwing.
    */
   @Override
   public final Object next() {
      Object found = this.next;
      while(found == null) {
         int current = this.index;
         if(current < this.lowerBound) {
            break;
         }
         found = this.source.items[current];
         this.index = current - 1;
      }

      // Clearing the cache makes the next hasNext scan onward from index.
      this.next = null;
      return found;
   }
}
