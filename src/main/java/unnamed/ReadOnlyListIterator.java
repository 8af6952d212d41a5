/*
 * Base class for a list iterator over a fixed size, whose subclasses supply getValue. index is the
 * cursor between elements: next returns the element at index and then advances, while previous
 * steps back and then returns. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
   public final int size;
   public int index;

   public ReadOnlyListIterator(int size, int index) {
      // The starting index must pass checkIndex against size before it is stored.
      MediaUiUtils.checkIndex(index, size);
      this.size = size;
      this.index = index;
   }

   public abstract Object getValue(int index);

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final Object next() {
      // Example: with size 3 and index 3, hasNext is false and previous returns getValue(2).
      if (this.hasNext()) {
         return this.getValue(this.index++);
      }
      // Stepping past either end is reported through Preconditions2.f; the null return follows
      // that call.
      Preconditions2.f();
      return null;
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         return this.getValue(--this.index);
      }
      Preconditions2.f();
      return null;
   }

   @Override
   public final int previousIndex() {
      return this.index - 1;
   }

   @Override
   public final void set(Object value) {
      throw new UnsupportedOperationException();
   }
}
