/*
 * A sorted view over a backing sorted set that shows only the elements that pass the predicate.
 * Range views wrap the backing set's own range views with the same predicate, so they stay
 * filtered and sorted. first scans upward with an iterator. last walks downward by repeatedly
 * narrowing with headSet.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.set).comparator();
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.set).subSet(obj, obj2), this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.set).headSet(obj), this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.set).tailSet(obj), this.predicate);
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Iterator iterator = this.set.iterator();
        iterator.getClass();
        FilterPredicate filterPredicate = this.predicate;
        filterPredicate.getClass();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (filterPredicate.apply(element)) {
                return element;
            }
        }
        // Reached only when no element passes the predicate.
        Preconditions2.fail();
        return null;
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet unfiltered = (SortedSet) this.set;
        // Each pass takes the backing set's last element and, if it fails the predicate, narrows
        // to the elements strictly below it. Example: with {1,2,3} and an "even" predicate, 3
        // fails, headSet(3) is {1,2}, and 2 is returned. If no element passes, the narrowed set
        // ends up empty and its last() throws NoSuchElementException.
        while (true) {
            Object element = unfiltered.last();
            if (this.predicate.apply(element)) {
                return element;
            }
            unfiltered = unfiltered.headSet(element);
        }
    }

    public FilteredSortedSet(Set set, FilterPredicate filterPredicate) {
        super(set, filterPredicate);
    }
}
