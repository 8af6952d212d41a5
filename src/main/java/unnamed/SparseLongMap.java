/*
 * Maps long keys to objects using sorted parallel arrays. indexOfKey does a binary search over the
 * first size keys, and put builds a new map instead of changing this one.
 */
package unnamed;

public final class SparseLongMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SparseLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOfKey(long key) {
        int hi = this.size - 1;
        if (hi == -1) return -1;
        long[] keys = this.keys;
        if (hi == 0) {
            long only = keys[0];
            if (only == key) return 0;
            // With a single key, a smaller search key gives -1 and a larger one gives -2. This
            // matches the loop's -(insertion point + 1) encoding.
            return only > key ? -1 : -2;
        }
        int lo = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long delta = keys[mid] - key;
            if (delta < 0L) lo = mid + 1;
            else if (delta > 0L) hi = mid - 1;
            else return mid;
        }
        // When the key is missing, the result is -(insertion point + 1). For example, searching 25
        // in {10, 20, 30} ends with lo = 2 and returns -3.
        return -(lo + 1);
    }

    // Copies the non-null entries in key order and inserts the new entry before the first larger key.
    public final SparseLongMap put(long key, Object value) {
        Object[] oldValues = this.values;
        int nonNull = 0;
        for (int i = 0; i < oldValues.length; i++) {
            if (oldValues[i] != null) nonNull++;
        }
        // The new size counts only the non-null old values plus the new entry, so null slots are
        // dropped from the copy.
        int newSize = nonNull + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        // With no non-null old values, the result holds only the new entry.
        if (newSize <= 1) {
            newKeys[0] = key;
            newValues[0] = value;
            return new SparseLongMap(newSize, newKeys, newValues);
        }
        int src = 0;
        int out = 0;
        while (out < newSize && src < this.size) {
            long k = this.keys[src];
            Object v = oldValues[src];
            // The new entry goes in at the first key strictly larger than it. An equal existing
            // key is still copied, so the new entry comes after it.
            if (k > key) {
                newKeys[out] = key;
                newValues[out] = value;
                out++;
                break;
            }
            if (v != null) {
                newKeys[out] = k;
                newValues[out] = v;
                out++;
            }
            src++;
        }
        // If every old key was walked without finding a larger one, the new entry goes last, at
        // index nonNull.
        if (src == this.size) {
            newKeys[nonNull] = key;
            newValues[nonNull] = value;
            return new SparseLongMap(newSize, newKeys, newValues);
        }
        int pos = out;
        // Copies the remaining non-null entries after the inserted one. For example, putting 4
        // into {1, 3, 5} gives {1, 3, 4, 5}.
        while (pos < newSize) {
            long k = this.keys[src];
            Object v = oldValues[src];
            if (v != null) {
                newKeys[pos] = k;
                newValues[pos] = v;
                pos++;
            }
            src++;
        }
        return new SparseLongMap(newSize, newKeys, newValues);
    }
}
