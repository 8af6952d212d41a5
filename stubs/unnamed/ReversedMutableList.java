package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

// Kotlin's mutable reversed view of a list (asReversed on a MutableList): reads and writes go to delegate
// backwards; the iterator is ReversedListIterator's mutable kind.
public final class ReversedMutableList extends java.util.AbstractList<Object> implements KMappedMarker {
    public final List delegate;

    public ReversedMutableList(List delegate) {
        this.delegate = delegate;
    }

    @Override public int size() { return delegate.size(); }
    @Override public Object get(int index) { return delegate.get(ReversedReadOnlyList.elementIndex(index, this)); }
    @Override public Object set(int index, Object element) { return delegate.set(ReversedReadOnlyList.elementIndex(index, this), element); }
    @Override public void add(int index, Object element) { delegate.add(CollectionUtils.reversedIndex(index, this), element); }
    @Override public Object remove(int index) { return delegate.remove(ReversedReadOnlyList.elementIndex(index, this)); }
    @Override public void clear() { delegate.clear(); }
    @Override public Iterator<Object> iterator() { return listIterator(0); }
    @Override public ListIterator<Object> listIterator() { return listIterator(0); }
    @Override public ListIterator<Object> listIterator(int index) { return new ReversedListIterator(this, index); }
}
