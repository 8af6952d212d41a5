/*
 * Read-only list iterator over a source ListIterator that passes each element through the mapper
 * of its owning list. Kind 0 uses a MappedSequentialList and any other kind a
 * MappedRandomAccessList. Backward moves are mapped too, indices come straight from the source,
 * and add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappedValueListIterator extends MappedValueIterator implements ListIterator {
   public final byte kind;
   public final AbstractList list;

   public MappedValueListIterator(AbstractList list, ListIterator iterator, byte kind) {
      super(iterator);
      this.kind = kind;
      this.list = list;
   }

   @Override
   public final Object extractValue(Object value) {
      switch (this.kind) {
         case 0:
            // The cast must match kind: any kind other than 0 casts the list to
            // MappedRandomAccessList.
            return ((MappedSequentialList) this.list).mapper.apply(value);
         default:
            return ((MappedRandomAccessList) this.list).mapper.apply(value);
      }
   }

   @Override
   public final void add(Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasPrevious() {
      // source is the iterator given to the constructor, which only accepts a ListIterator, so
      // this cast holds.
      return ((ListIterator) this.source).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      return ((ListIterator) this.source).nextIndex();
   }

   @Override
   public final Object previous() {
      return this.extractValue(((ListIterator) this.source).previous());
   }

   @Override
   public final int previousIndex() {
      return ((ListIterator) this.source).previousIndex();
   }

   @Override
   public final void set(Object value) {
      throw new UnsupportedOperationException();
   }
}
