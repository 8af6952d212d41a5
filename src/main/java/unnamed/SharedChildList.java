/*
 * Implements a ChildList that always stays empty. Calls that would add or replace elements throw
 * IllegalArgumentException, removals report nothing removed, and the other mutators do nothing.
 * Every query answers as an empty collection would.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public final class SharedChildList extends ChildList {
   public SharedChildList(int capacity) {
      // The capacity reaches the superclass, but this list never stores anything.
      super(capacity);
   }

   public void ensureCapacity(int capacity) {
   }

   public boolean add(Object element) {
      throw new IllegalArgumentException("Empty ArrayCollection!");
   }

   public void add(int index, Object element) {
      throw new IllegalArgumentException("Empty ArrayCollection!");
   }

   public Object set(int index, Object element) {
      throw new IllegalArgumentException("Empty ArrayCollection!");
   }

   public Object remove(int index) {
      // Returns null instead of throwing, even though no index is valid.
      return null;
   }

   public boolean remove(Object element) {
      return false;
   }

   public boolean addAll(Collection elements) {
      throw new IllegalArgumentException("Empty ArrayCollection!");
   }

   public void setFlag(int index, boolean value) {
   }

   public void sort(Comparator comparator) {
   }

   public final Object[] toArray() {
      // Returns the shared ChildList.EMPTY_ARRAY.
      return ChildList.EMPTY_ARRAY;
   }

   public void trimToSize() {
   }

   public void clear() {
   }

   public boolean removeAll(Collection elements) {
      return false;
   }

   public boolean contains(Object element) {
      return false;
   }

   public Iterator iterator() {
      // Iteration uses a shared empty iterator.
      return EmptyIteratorHolder.INSTANCE;
   }

   public boolean containsAll(Collection elements) {
      // True only for an empty argument, since an empty list contains nothing.
      return elements.isEmpty();
   }

   public boolean isEmpty() {
      return true;
   }

   public int size() {
      return 0;
   }

   public boolean equals(Object other) {
      // Equal to any empty Collection of any kind, not only lists.
      if (other == this) {
         return true;
      } else if (!(other instanceof Collection)) {
         return false;
      } else {
         return ((Collection)other).size() == 0;
      }
   }

   public int hashCode() {
      // A constant 0 keeps all instances, which are equal to each other, hashing alike.
      return 0;
   }
}
