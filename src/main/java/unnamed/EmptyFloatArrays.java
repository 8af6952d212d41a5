/*
 * Exposes one shared zero-length float array as empty; the static block also lays out a metadata
 * array and a value array for the capacity HashTableSizing reports for zero, kept only in locals.
 */
package unnamed;

import java.util.Arrays;

public abstract class EmptyFloatArrays {
    public static final float[] empty;

    static {
        long[] metadata = HashTableSizing.EMPTY_GROUP;
        int capacity = HashTableSizing.unloadedCapacity(0);
        int max;
        if (capacity > 0) {
            max = Math.max(7, HashTableSizing.normalizeCapacity(capacity));
        } else {
            max = 0;
        }
        if (max != 0) {
            // Rounds up to whole longs of eight bytes with one spare group: max 7 gives (22 & ~7)
            // >> 3 = 2 longs.
            int size = (max + 15 & ~7) >> 3;
            metadata = new long[size];
            Arrays.fill(metadata, 0, size, -9187201950435737472L);
        }
        // marks the sentinel slot after the last group
        int index = max >> 3;
        int shift = (max & 7) << 3;
        long group = metadata[index];
        long mask = 255L << shift;
        metadata[index] = group & ~mask | mask;
        float[] values = new float[max];
        empty = new float[0];
    }
}
