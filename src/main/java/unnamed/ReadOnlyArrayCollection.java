/*
 * Read-only Collection view over an Object array. Queries read the array directly, every mutator
 * throws UnsupportedOperationException, and iteration uses RegistryIterator over the same array.
 * The constructor keeps the array reference, so later writes to that array show through this view.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyArrayCollection implements Collection<Object>, KMappedMarker {
    public final Object[] items;
    /**
     * readOnly affects only toArray.
     */
    public final boolean readOnly;

    public ReadOnlyArrayCollection(Object[] items, boolean readOnly) {
        this.items = items;
        this.readOnly = readOnly;
    }

    @Override
    public boolean add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object object) {
        return ByteArrays.contains(items, object);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> elements) {
        // An empty argument is contained trivially; otherwise the first missing element returns
        // false.
        if (elements.isEmpty()) return true;
        for (Object item : elements) {
            if (!ByteArrays.contains(items, item)) return false;
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return items.length == 0;
    }

    @Override
    public Iterator<Object> iterator() {
        Object[] array = items;
        return new RegistryIterator(array);
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public Object[] toArray() {
        Object[] local = items;
        // The backing array can be handed out as is only when it is a plain Object[]
        if (readOnly && local.getClass().equals(Object[].class)) {
            // The caller receives the backing array itself, so writes to it change this
            // collection.
            return local;
        }
        // Otherwise the copy is typed Object[]; a String[] backing array, for example, yields an
        // Object[] that accepts any element.
        Object[] copy = Arrays.copyOf(local, local.length, Object[].class);
        return copy;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ChatUiUtilsKt.toTypedArray(this, array);
    }
}
