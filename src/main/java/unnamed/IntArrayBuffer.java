/*
 * Growable int array in which only the first size slots count as contents, and snapshot copies
 * exactly those slots out.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends IntBuffer2 {
    public int[] data;
    public int size;

    public IntArrayBuffer(int size, int[] data) {
        this.data = data;
        this.size = size;
    }

    @Override // unnamed.IntBuffer2
    public final Object snapshot() {
        return Arrays.copyOf(data, size);
    }

    @Override // unnamed.IntBuffer2
    public final void ensureCapacity(int i) {
        // Capacity at least doubles, which keeps repeated small growths cheap: length 4 with i 5
        // grows to 8, and length 4 with i 10 grows to 10. The size field is left unchanged.
        if (data.length < i) {
            int[] iArr = data;
            int length = iArr.length * 2;
            if (i < length) {
                i = length;
            }
            data = Arrays.copyOf(iArr, i);
        }
    }

    @Override // unnamed.IntBuffer2
    public final int size() {
        return size;
    }
}
