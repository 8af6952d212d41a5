package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * A {@link java.util.Collection} whose contents never change; every mutating method throws.
 */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable {

    public abstract ImmutableListBase asImmutableList();

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     */
    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     */
    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    public abstract int copyInto(int offset, Object[] dst);

    /**
     * null means there is no shared backing array. A subclass returning non-null must also
     * override getStartIndex and getEndIndex, which throw by default.
     */
    public Object[] getBackingArray() {
        return null;
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // NONNULL promises callers that no element is null, so implementations must keep every
        // element non-null.
        return Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    @Override
    public abstract boolean contains(Object object);

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public boolean isPartial() {
        return true;
    }

    public abstract ReadOnlyIterator readOnlyIterator();

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     */
    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     */
    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     */
    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // For an empty collection this returns the shared EMPTY_ARRAY instance itself.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] dst) {
        Objects.requireNonNull(dst);
        int size = size();
        if (dst.length < size) {
            Object[] result = getBackingArray();
            if (result != null) {
                // Copies only the range from start to end, using dst's runtime array type.
                return Arrays.copyOfRange(result, getStartIndex(), getEndIndex(), dst.getClass());
            }
            // Allocate a new array of the same component type as dst
            if (dst.length != 0) {
                // Truncating to 0 first keeps dst's component type but not its old contents.
                dst = Arrays.copyOf(dst, 0);
            }
            dst = Arrays.copyOf(dst, size);
        } else if (dst.length > size) {
            // Matches the Collection.toArray rule. With size 3 and length 5, dst[3] becomes null
            // and dst[4] is left as it was.
            dst[size] = null;
        }
        // Fills slots 0 to size - 1 of dst.
        copyInto(0, dst);
        return dst;
    }

    public static final Object[] EMPTY_ARRAY = {};
}
