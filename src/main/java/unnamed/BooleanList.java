/*
 * Growable boolean buffer: position counts the filled slots, ensureCapacity enlarges the array,
 * and build returns a copy trimmed to position.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList extends IntBuffer2 {
    public boolean[] buffer;
    public int position;

    public BooleanList(boolean[] buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        boolean[] arr = this.buffer;
        if (arr.length < requiredCapacity) {
            int i = arr.length << 1;
            if (requiredCapacity >= i) {
                i = requiredCapacity;
            }
            this.buffer = Arrays.copyOf(arr, i);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
