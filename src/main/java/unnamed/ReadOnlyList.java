/*
 * Base for read-only lists. add, addAll, remove and set at an index throw
 * UnsupportedOperationException. equals, hashCode and indexOf walk iterator(), and lastIndexOf
 * walks listIterator backwards from size(). iterator, listIterator and subList return helper views
 * that take this list as their source.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractValuesSet implements List {
    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public ReadOnlyList() {
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        // Follows the List contract: any List, whatever its class, is equal if it has the same
        // size and its elements match pairwise in order under StringUtils.areEqual.
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection this_ = (Collection) other;
        // Comparing sizes first ensures the paired walk below never moves the other list's
        // iterator past its end.
        if (size() != this_.size()) {
            return false;
        }
        Iterator it = this_.iterator();
        Iterator it2 = iterator();
        // Returns true once this list runs out of elements, and false at the first pair that does
        // not match.
        do {
            if (it2.hasNext()) {
            } else {
                return true;
            }
        } while (StringUtils.areEqual(it2.next(), it.next()));
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Iterator it = iterator();
        // Same formula as List.hashCode: start at 1, then for each element multiply by 31 and add
        // its hash, using 0 for null. For the list [a], the result is 31 + a.hashCode().
        int hashCode2 = 1;
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                hashCode = next.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode2 = (31 * hashCode2) + hashCode;
        }
        return hashCode2;
    }

    @Override
    public int indexOf(Object element) {
        Iterator it = iterator();
        int index = 0;
        while (it.hasNext()) {
            if (StringUtils.areEqual(it.next(), element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new RegistryIterator(this, (byte) 0);
    }

    @Override
    public int lastIndexOf(Object element) {
        // The walk starts at size() and moves backwards, so the first match found is the last one.
        // After previous() the cursor sits before that element, so nextIndex() is its index.
        // Searching [x, y, x] for x gives 2.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (StringUtils.areEqual(listIterator.previous(), element)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

    public ReadOnlyList(int i) {
    }
}
