/*
 * An IndexedCollection with no items: count and groupCount are 0, indexOf returns -1 for any
 * object, and itemAt always throws.
 */
package unnamed;

public final class EmptyIndexedList extends IndexedCollection {

   @Override
   public final int indexOf(Object obj) {
      return -1;
   }

   @Override
   public final int count() {
      return 0;
   }

   @Override
   public final Object itemAt(int i) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int groupCount() {
      return 0;
   }
}
