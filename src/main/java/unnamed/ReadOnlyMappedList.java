/*
 * List view that maps each element of source through mapper on every read, takes size and
 * emptiness from source and passes removals through to it, so changes in source show through at
 * once.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyMappedList extends AbstractList implements RandomAccess, Serializable {

   public final List source;
   public final MapFunction mapper;


   public ReadOnlyMappedList(List source, MapFunction mapper) {
      source.getClass();
      this.source = source;
      this.mapper = mapper;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator();
   }

   @Override
   public final Object get(int i) {
      // Nothing is cached, so mapper runs again on each get of the same index.
      Object item = this.source.get(i);
      return this.mapper.transform(item);
   }

   @Override
   public final boolean isEmpty() {
      return this.source.isEmpty();
   }

   @Override
   public final ListIterator listIterator(int i) {
      return new MappedListIterator(this, this.source.listIterator(i), (byte)0);
   }

   /**
    * Removes from source and returns the mapped form of the removed element.
    */
   @Override
   public final Object remove(int i) {
      Object item = this.source.remove(i);
      return this.mapper.transform(item);
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.source.subList(fromIndex, toIndex).clear();
   }

   @Override
   public final int size() {
      return this.source.size();
   }
}
