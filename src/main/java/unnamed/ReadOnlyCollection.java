/*
 * Exposes an OpenAddressSet made by SetFactory as a Java Collection. Single-element changes, clear
 * and retainAll go straight to the set, and iteration and removeAll go through a ListNode wrapped
 * around it. addAll and removeIf throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyCollection implements Collection, KMappedMarker {
    public ReadOnlyCollection() {
        this.backing = SetFactory.create();
    }
    public final OpenAddressSet backing;

    @Override
    public boolean add(Object element) {
        return this.backing.add(element);
    }

    @Override
    public boolean addAll( Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
       this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.contains(element);
    }

    @Override
    public boolean containsAll( Collection elements) {
        // Stops at the first missing element; an empty argument returns true.
        for (Object element : elements) {
            if (!this.backing.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        // isEmpty and size read the set's size field directly, without iterating.
        return this.backing.size == 0;
    }

    @Override
    public Iterator iterator() {
        // Each call wraps the set in a new ListNode.
        return new ListNode(backing).iterator();
    }

    @Override
    public boolean remove(Object element) {
        return this.backing.remove(element);
    }

    @Override
    public boolean removeAll(Collection elements) {
        return new ListNode(this.backing).removeAll(elements);
    }

    @Override
    public boolean removeIf( Predicate filter) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection retain) {
       return this.backing.retainAll(retain);
    }

    @Override
    public int size() {
        return this.backing.size;
    }

    @Override
    public Object[] toArray() {
        // Both array forms pass this collection itself to BaseNode.
        return BaseNode.toObjectArray(this);
    }

    @Override
    public Object[] toArray( Object[] a) {
        return BaseNode.toTypedArray(this, a);
    }
}
