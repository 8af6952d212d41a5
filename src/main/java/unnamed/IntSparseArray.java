/*
 * Maps int keys to objects in two parallel arrays, with keys kept in ascending order so they can
 * be binary-searched. While the value flag is set, the readers call SparseArrayOps.gc first, so
 * size and indexes refer to the entries left by that pass. put overwrites an existing key, reuses
 * a DELETED slot at the insertion point, or else grows and shifts the arrays to insert the key in
 * order.
 */
package unnamed;

import java.util.Arrays;

public final class IntSparseArray implements Cloneable {
    public boolean value = false;
    public int size;
    public int[] keys;
    public Object[] values;

    public IntSparseArray() {
        // Rounds 40 bytes up to the next (2^n - 12) byte size, four bytes per entry.
        int initialCapacity = 40;

        int i;
        // Tries 2^i - 12 for i from 4 upward, giving 4, 20, then 52. Since 52 is the first of
        // these at least 40, the arrays start with 52 / 4 = 13 slots.
        for (i = 4; i < 32; ++i) {
            int n = (1 << i) - 12;
            if (initialCapacity <= n) {
                initialCapacity = n;
                break;
            }
        }

        i = initialCapacity / 4;
        this.keys = new int[i];
        this.values = new Object[i];
    }

    @Override
    public final IntSparseArray clone() {
        try {
            Object result = super.clone();
            IntSparseArray clone = (IntSparseArray) result;
            // Both arrays are copied, so the clone's slots change independently of this object's,
            // though the stored value objects are shared between them.
            clone.keys = ((int[]) this.keys.clone());
            clone.values = ((Object[]) this.values.clone());
            return clone;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int keyAt(int index) {
        if (this.value) {
            SparseArrayOps.gc(this);
        }

        if (index >= this.size || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }

        return this.keys[index];
    }

    public void put(int key, Object value) {
        // A non-negative result is the slot of an existing key, which is overwritten. Otherwise ~n
        // is the position that keeps keys sorted.
        int n = FlowSource2.binarySearch(this.size, key, this.keys);
        if (n >= 0) {
            this.values[n] = value;
        } else {
            int i = ~n;
            // A DELETED entry at the insertion point is simply replaced, with no shifting and no
            // change to size.
            if (i < this.size && this.values[i] == SparseArrayOps.DELETED) {
                this.keys[i] = key;
                this.values[i] = value;
            } else {
                if (this.value && this.size >= this.keys.length) {
                    SparseArrayOps.gc(this);
                    // gc can move entries, so the insertion point is searched for again before it
                    // is used.
                    i = ~FlowSource2.binarySearch(this.size, key, this.keys);
                }

                if (this.size >= this.keys.length) {
                    // This reads as (size + 1) << 2. With size 13 that gives 56 bytes, which
                    // rounds up to 116 (2^7 - 12), so the arrays grow to 29 slots.
                    int n2 = this.size + 1 << 2;

                    int closed;
                    for (closed = 4; closed < 32; ++closed) {
                        int i3 = (1 << closed) - 12;
                        if (n2 <= i3) {
                            n2 = i3;
                            break;
                        }
                    }

                    closed = n2 / 4;
                    this.keys = Arrays.copyOf(this.keys, closed);
                    this.values = Arrays.copyOf(this.values, closed);
                }

                // When i equals size the key goes at the end and nothing moves; otherwise the
                // entries from i onward shift one place right to free slot i.
                if (this.size - i != 0) {
                    ArrayCopying.shiftRightInts(i + 1, i, this.size, this.keys, this.keys);
                    ArrayCopying.shiftRightObjects(i + 1, i, this.size, this.values, this.values);
                }

                this.keys[i] = key;
                this.values[i] = value;
                ++this.size;
            }
        }
    }

    public int size() {
        if (this.value) {
            SparseArrayOps.gc(this);
        }

        return this.size;
    }

    public Object valueAt(int index) {
        if (this.value) {
            SparseArrayOps.gc(this);
        }

        if (index < this.size && index >= 0) {
            return this.values[index];
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public String toString() {
        // size() runs gc first, so the loop bound and the buffer estimate both see the entries
        // left after it.
        if (this.size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');

        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                buffer.append(", ");
            }

            buffer.append(this.keyAt(i));
            buffer.append('=');
            Object value = this.valueAt(i);
            // A map stored inside itself prints a marker here instead of recursing without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');
        return buffer.toString();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
