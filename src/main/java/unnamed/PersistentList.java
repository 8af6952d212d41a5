/*
 * Abstract base for lists whose modifying operations return a PersistentList. Subclasses supply
 * append, insertAt, removeAt, setAt, filter and a builder. This class builds membership, iteration
 * and sub-list views on indexOf and listIterator. withAll adds a whole collection through one
 * builder and returns the built list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends ReadOnlyList {
    public abstract PersistentList append(Object element);

    public abstract PersistentListBuilder builder();

    public abstract PersistentList filter(CollectionPredicate predicate);

    public abstract PersistentList insertAt(int index, Object element);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList setAt(int index, Object element);

    @Override
    public final boolean contains(Object element) {
        // Linear search through indexOf, relying on its -1 for an absent element.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection gives true without iterating; otherwise the loop stops at the first
        // element not found.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (contains(next)) continue;
            return false;
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int startIndex, int endIndex) {
        // The returned view reads through to this list instead of copying it.
        return new SubListView(this, startIndex, endIndex);
    }

    public PersistentList withAll(Collection collection) {
        PersistentListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    public PersistentList() {
        super(0);
    }
}
