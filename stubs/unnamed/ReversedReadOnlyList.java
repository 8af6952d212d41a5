package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

// Kotlin's read-only reversed view of a list (asReversed on a List): reads go to delegate backwards; the
// iterator is ReversedListIterator's read-only kind.
public final class ReversedReadOnlyList extends java.util.AbstractList<Object> implements KMappedMarker {
    public final List delegate;

    public ReversedReadOnlyList(List delegate) {
        this.delegate = delegate;
    }

    static int elementIndex(int index, List list) {
        if (index >= 0 && index < list.size()) return list.size() - 1 - index;
        throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0, " + (list.size() - 1) + "].");
    }

    @Override public int size() { return delegate.size(); }
    @Override public Object get(int index) { return delegate.get(elementIndex(index, this)); }
    @Override public Iterator<Object> iterator() { return listIterator(0); }
    @Override public ListIterator<Object> listIterator() { return listIterator(0); }
    @Override public ListIterator<Object> listIterator(int index) { return new ReversedListIterator(this, index); }
}
