/*
 * Holds a list in an Object array whose first size slots are the elements; any later slots are
 * spare capacity. Each mutating method first calls ensureMutable, then range-checks the index with
 * checkIndex or its own test, changes the array and bumps modCount. When the array is full, add
 * reallocates it to the length returned by StringFormat.newCapacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A dynamically resizing list backed by an array of objects.
 */
public final class ObjectArrayList extends AbstractLongList implements RandomAccess
{

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Built with mutable false, so every mutator on this shared instance goes through
     * ensureMutable.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);

    public Object[] elements;

    /**
     * The size of the list distinct from the length of the array. That is, it is the number of elements set in the list.
     */
    public int size;

    @Override
    public
    boolean add (final Object e)
    {
        ensureMutable();
        if (size == elements.length)
        {
            final int newLength = StringFormat.newCapacity(elements.length, 3, 2, 1, 10);

            elements = Arrays.copyOf(elements, newLength);
        }
        elements[size++] = e;
        ++modCount;
        return true;
    }

    /**
     * The caller's array becomes the backing store as is, and size must not exceed arr.length.
     */
    public ObjectArrayList(final Object[] arr, final int size, final boolean isMutable) {
        super.mutable = isMutable;
        this.elements = arr;
        this.size = size;
    }

    /**
     * index may equal size, which appends. When there is room, elements from index onward shift
     * right in place; for example, size 3 and index 1 move slots 1 and 2 to 2 and 3. When full,
     * the array is copied into a larger one in two pieces, leaving the gap at index.
     */
    @Override
    public void add(final int index, final Object element)
    {
        ensureMutable();
        if (index >= 0 && index <= size)
        {
            if (size < elements.length)
            {
                System.arraycopy(elements, index, elements, index + 1, size - index);
            }
            else
            {
                final int newLength = StringFormat.newCapacity(elements.length, 3, 2, 1, 10);

                final Object[] newArray = new Object[newLength];

                System.arraycopy(elements, 0, newArray, 0, index);

                System.arraycopy(elements, index, newArray, index + 1, size - index);

                this.elements = newArray;
            }

            elements[index] = element;
            ++size;
            ++modCount;
        }
        else
        {
            IndexChecks.throwOutOfBounds(Texts.formatRangeMessage(index, size, "Index:", ", Size:"));
        }
    }

    /**
     * Valid positions are 0 through size - 1; any other index throws with an "Index:…, Size:…"
     * message.
     */
    public final void checkIndex(final int index)
    {
        if (index >= 0 && index < size)
        {
            return;
        }
        IndexChecks.throwOutOfBounds(Texts.formatRangeMessage(index, size, "Index:", ", Size:"));
    }

    @Override
    public Object get(final int index)
    {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public IndexedList subList(final int fromInclusive)
    {
        if (fromInclusive < size)
        {
            ArgumentChecks.throwIllegalArgument();
            return null;
        }

        final Object[] copy;
        if (fromInclusive == 0)
        {
            copy = EMPTY_ARRAY;
        }
        else
        {
            copy = Arrays.copyOf(this.elements, fromInclusive);
        }
        return new ObjectArrayList(copy, size, true);
    }

    @Override
    public Object remove(final int index)
    {
        ensureMutable();
        checkIndex(index);
        final Object removed = elements[index];

        // Removing the last element needs no shift. Otherwise the later elements move left; for
        // example, size 4 and index 1 copies 2 elements.
        if (index < size - 1)
        {
            System.arraycopy(elements, index + 1, elements, index, (size - index) - 1);
        }

        --size;
        ++modCount;
        return removed;
    }

    @Override
    public Object set(final int index, final Object element)
    {
        ensureMutable();
        checkIndex(index);
        final Object original = elements[index];
        elements[index] = element;
        ++modCount;
        return original;
    }

    @Override
    public int size() {
        return size;
    }
}
