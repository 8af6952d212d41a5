/*
 * A growable int array with a separate size count. getItem returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntBuffer2 extends IncrementableCounter {
    public int[] values;
    public int size;

    @Override
    public final Object getItem() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void setValue(int capacity) {
        int[] current = values;
        // Grows to the larger of double the length and the request, and never shrinks. With length
        // 4, a request of 5 gives 8 and a request of 20 gives 20.
        if (current.length < capacity) {
            int newSize = current.length * 2;
            values = Arrays.copyOf(current, capacity < newSize ? newSize : capacity);
        }
    }

    @Override
    public final int getValue() {
        return size;
    }
}
