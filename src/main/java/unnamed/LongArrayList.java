/*
 * Growable list of longs whose backing array can be longer than size; only the first size entries
 * count.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends IntBuffer2 {
    public int size;
    public long[] values;

    public LongArrayList(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final Object toArray() {
        long[] current = this.values;
        // Copies only the live prefix: size 3 over an array of length 8 yields 3 elements.
        long[] copyOf = Arrays.copyOf(current, this.size);
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        long[] current = this.values;
        if (current.length < capacity) {
            // Growth is at least doubling: length 4 asked for 5 becomes 8, but asked for 20
            // becomes 20.
            int length = current.length * 2;
            if (capacity < length) {
                capacity = length;
            }
            this.values = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
