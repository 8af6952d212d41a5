/*
 * Skeletal read-only list whose size comes from the abstract computeSize and whose elements come
 * from the abstract getItemAt. The final size and remove(int) overrides route to those two hooks.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, ListMarker {
   public AbstractIndexedList() {
   }

   public abstract int computeSize();

   @Override
   public final Object remove(int index) {
      return this.getItemAt(index);
   }

   public abstract Object getItemAt(int index);

   @Override
   public final int size() {
      return this.computeSize();
   }

   public AbstractIndexedList(int i) {
   }
}
