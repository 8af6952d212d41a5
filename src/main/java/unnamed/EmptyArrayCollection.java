/*
 * An AbstractArrayCollection that always has zero elements. Queries answer as for an empty
 * collection, add, addAll and set throw IllegalArgumentException, and remove, clear, sort and trim
 * do nothing.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public final class EmptyArrayCollection extends AbstractArrayCollection {

   @Override
   public final int size() {
      return 0;
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final boolean contains(Object element) {
      return false;
   }

   @Override
   public final Object set(int index, Object element) {
      throw new IllegalArgumentException("Empty ArrayCollection!");
   }

   @Override
   public final void add(int index, Object obj) {
      throw new IllegalArgumentException("Empty ArrayCollection!");
   }

   @Override
   public final Object remove(int index) {
      // Returns null for any index, while set with any index throws.
      return null;
   }

   @Override
   public final boolean add(Object obj) {
      throw new IllegalArgumentException("Empty ArrayCollection!");
   }

   @Override
   public final boolean remove(Object obj) {
      return false;
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new IllegalArgumentException("Empty ArrayCollection!");
   }

   @Override
   public final boolean containsAll(Collection collection) {
      // True only for an empty argument, since no element can be contained here.
      return collection.isEmpty();
   }

   @Override
   public final boolean removeAll(Collection collection) {
      return false;
   }

   @Override
   public final void clear() {
   }

   @Override
   public final void onCleared() {
   }

   @Override
   public final void onModified(int index, boolean appended) {
   }

   @Override
   public final void sort(Comparator comparator) {
   }

   @Override
   public final void trimToSize(int newSize) {
   }

   @Override
   public final Object[] toArray() {
      return AbstractArrayCollection.EMPTY_ARRAY;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal to itself and to any Collection of size zero, whether list or set.
      return other == this || ((other instanceof Collection) && ((Collection) other).size() == 0);
   }

   @Override
   public final int hashCode() {
      // A constant 0 keeps the hash the same for all instances of this class, which all compare
      // equal.
      return 0;
   }

   @Override
   public final Iterator iterator() {
      // The shared EmptyListIterator gives no elements, which matches size 0.
      return EmptyListIterator.INSTANCE;
   }

   public EmptyArrayCollection(int initialCapacity) {
      super(initialCapacity);
   }
}
