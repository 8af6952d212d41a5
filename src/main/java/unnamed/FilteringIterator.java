/*
 * Lazily walks the sequence's iterator and yields only the items whose predicate result equals the
 * sequence's sendWhen flag. hasNext and next share one look-ahead slot: advance fills pending and
 * sets state, and next hands the item out and resets state to -1, so the following call looks
 * ahead again.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.sequences.FilteringSequence;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, KMappedMarker {
   public final Iterator iterator;
   public Object pending;
   // -1: next item not looked up yet, 0: exhausted, 1: pending holds the next item
   public int state;
   public final FilteringSequence filter;

   public FilteringIterator(FilteringSequence filterSource) {
      this.filter = filterSource;
      this.iterator = filterSource.sequence.iterator();
      this.state = -1;
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final void advance() {
      while(true) {
         Iterator source = this.iterator;
         if (source.hasNext()) {
            Object item = source.next();
            // An item whose predicate result differs from sendWhen is skipped, and the loop pulls
            // the next one until the source runs out.
            if (((Boolean)this.filter.predicate.invoke(item)).booleanValue() == this.filter.sendWhen) {
               this.pending = item;
               this.state = 1;
               return;
            }
            continue;
         }

         this.state = 0;
         return;
      }
   }

   public boolean hasNext() {
      if (this.state == -1) {
         // Repeated hasNext calls advance only once, because advance leaves state at 0 or 1.
         this.advance();
      }

      return this.state == 1;
   }

   public Object next() {
      if (this.state == -1) {
         this.advance();
      }

      // state is 1 here unless advance found the source exhausted.
      if (this.state != 0) {
         Object result = this.pending;
         // Clearing pending stops the iterator from holding a reference to an item it has already
         // returned.
         this.pending = null;
         this.state = -1;
         return result;
      } else {
         Errors.throwNoSuchElement();
         return null;
      }
   }
}
