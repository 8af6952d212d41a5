package unnamed;

import java.util.ListIterator;

/**
 * Shared stateless instance. hasNext and hasPrevious are always false, nextIndex returns 0 and
 * previousIndex returns -1. Every other call throws IllegalArgumentException rather than NoSuchElementException.
 */
public final class EmptyListIterator implements ListIterator, qo3 {
   public static final EmptyListIterator EMPTY = new EmptyListIterator();

   @Override
   public final void add(Object element) {
      throw new IllegalArgumentException("Empty iterator");
   }

   @Override
   public final boolean hasNext() {
      return false;
   }

   @Override
   public final boolean hasPrevious() {
      return false;
   }

   @Override
   public final Object next() {
      throw new IllegalArgumentException("Empty iterator");
   }

   @Override
   public final int nextIndex() {
      return 0;
   }

   @Override
   public final Object previous() {
      throw new IllegalArgumentException("Empty iterator");
   }

   @Override
   public final int previousIndex() {
      return -1;
   }

   @Override
   public final void remove() {
      throw new IllegalArgumentException("Empty iterator");
   }

   @Override
   public final void set(Object element) {
      throw new IllegalArgumentException("Empty iterator");
   }
}
