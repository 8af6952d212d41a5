package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only iterator over four kinds of source chosen by kind; index counts the elements handed
 * out so far.
 */
public class IndexedIterator implements Iterator, KMappedMarker {

    public final byte kind;

    public final Object source;

    public int index;

    public IndexedIterator(final Object o, final byte b) {
        this.kind = b;
        this.source = o;
    }

    public IndexedIterator(final Iterator iterator) {
        this.kind = 2;
        // Null check: throws NullPointerException before the iterator is stored.
        iterator.getClass();
        this.source = iterator;
    }

    public IndexedIterator(final Object[] array) {
        this.kind = 1;
        array.getClass();
        this.source = array;
    }

    @Override
    public final boolean hasNext() {
        final byte b = this.kind;
        boolean b2 = false;
        final Object o = this.source;
        switch (b) {
            case 0: {
                if (this.index < ((IndexedCollection)o).size()) {
                    b2 = true;
                }
                return b2;
            }
            case 1: {
                if (this.index < ((Object[])o).length) {
                    b2 = true;
                }
                return b2;
            }
            case 2: {
                return ((Iterator)o).hasNext();
            }
            default: {
                if (this.index < ((SizedIndexable) o).size()) {
                    b2 = true;
                }
                return b2;
            }
        }
    }

    @Override
    public final Object next() {
        final byte b = this.kind;
        Object value = null;
        final Object o = this.source;
        switch (b) {
            case 0: {
                if (this.hasNext()) {
                    // Throws NoSuchElement past the end instead of letting get run out of range.
                    value = ((IndexedCollection)o).get(this.index++);
                } else {
                    Errors.throwNoSuchElement();
                }
                return value;
            }
            case 1: {
                try {
                    value = ((Object[])o)[this.index++];
                }
                catch (final ArrayIndexOutOfBoundsException ex) {
                    // Puts the index back so a failed next() leaves the position where it was.
                    --this.index;
                    KeyProtoSerializer.throwNoSuchElement(ex.getMessage());
                }
                return value;
            }
            case 2: {
                final int index = this.index;
                this.index = index + 1;
                // The index went negative after more than Integer.MAX_VALUE elements, so overflow
                // is reported rather than returning a negative index.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                return new IndexedValue(index, ((Iterator)o).next());
            }
            default: {
                // This kind has no bounds check; callers must call hasNext first.
                return ((SizedIndexable) o).get(this.index++);
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 2: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
