/*
 * Growable list of primitive longs backed by an array that may be longer than size; only the first
 * size slots hold elements. Every write that adds elements first calls ensureCapacity, which grows
 * the array by at least half its length. An out-of-range or reversed index is reported through
 * Log2 or Logger3, after which the method returns without changing the list.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    /**
     * Slots from size onward are spare capacity and are ignored by equals, hashCode and toString.
     */
    public long[] elements;
    public int size;

    public LongList() {
        this(16);
    }

    public LongList(int capacity) {
        if (capacity == 0) {
            // Capacity 0 starts from EmptyArrays.LONGS, and the first add grows it to max(1, 0) =
            // 1 slot.
            this.elements = EmptyArrays.LONGS;
        } else {
            this.elements = new long[capacity];
        }
    }

    public final void add(long value) {
        ensureCapacity(this.size + 1);
        long[] array = this.elements;
        int count = this.size;
        array[count] = value;
        this.size = count + 1;
    }

    public final void addAll(int index, LongList longList) {
        longList.getClass();
        // index may equal size, which appends the other list at the end.
        if (index < 0 || index > this.size) {
            Log2.indexOutOfBounds("");
            return;
        }
        int size = longList.size;
        if (size == 0) {
            return;
        }
        ensureCapacity(this.size + size);
        long[] array = this.elements;
        int count = this.size;
        // Moves the existing tail right by the other list's size to open a gap: inserting 2 values
        // at index 1 of [a, b, c] moves b and c to slots 3 and 4.
        if (index != count) {
            ByteArrays.copyInto(array, array, longList.size + index, index, count);
        }
        ByteArrays.copyInto(longList.elements, array, index, 0, longList.size);
        this.size += longList.size;
    }

    public final void ensureCapacity(int capacity) {
        long[] array = this.elements;
        if (array.length < capacity) {
            // Grows to the larger of the request and 1.5 times the current length: from 16 slots,
            // asking for 17 gives 24 and asking for 40 gives 40.
            this.elements = Arrays.copyOf(array, Math.max(capacity, (array.length * 3) / 2));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongList)) return false;
        LongList longList = (LongList) obj;
        if (longList.size != this.size) {
            return false;
        }
        long[] array = this.elements;
        long[] otherArray = longList.elements;
        int count = this.size;
        // Only indices 0 until size are compared, so lists with different capacities can be equal,
        // and two empty lists are equal.
        IntRange range = Ranges.until(0, count);
        int index = range.first;
        int last = range.last;
        if (index <= last) {
            while (true) {
                if (array[index] == otherArray[index]) {
                    if (index == last) {
                        return true;
                    }
                    index++;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    public final long get(int index) {
        if (index >= 0 && index < this.size) {
            return this.elements[index];
        }
        // After reporting an out-of-range index, the method returns 0L.
        Log2.indexOutOfBounds("Index must be between 0 and size");
        return 0L;
    }

    @Override
    public final int hashCode() {
        long[] array = this.elements;
        int size = this.size;
        int hash = 0;
        for (int index = 0; index < size; index++) {
            // Adds 31 times each element's hash, so the result does not depend on element order.
            hash += Long.hashCode(array[index]) * 31;
        }
        return hash;
    }

    public final void removeRange(int start, int end) {
        if (start < 0 || start > this.size || end < 0 || end > this.size) {
            Log2.indexOutOfBounds("Index must be between 0 and size");
            return;
        }
        if (end < start) {
            Logger3.illegalArgument("The end index must be < start index");
            return;
        }
        if (end == start) {
            return;
        }
        int count = this.size;
        // Elements from end up to size move down to start; when end equals size nothing moves and
        // only size shrinks. With size 5, removeRange(1, 3) moves slots 3 and 4 into slots 1 and 2
        // and leaves size 3.
        if (end < count) {
            long[] array = this.elements;
            ByteArrays.copyInto(array, array, start, end, count);
        }
        this.size -= end - start;
    }

    public final void set(int index, long value) {
        if (index >= 0 && index < this.size) {
            long[] array = this.elements;
            long previous = array[index];
            array[index] = value;
            return;
        }
        Log2.indexOutOfBounds("Index must be between 0 and size");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        long[] array = this.elements;
        int size = this.size;
        for (int index = 0; index < size; index++) {
            long value = array[index];
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            if (index != -1) {
                sb.append(value);
            } else {
                sb.append((CharSequence) "...");
                break;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
