package unnamed;

import java.util.Arrays;

/**
 * Char storage with a separate used length; capacity may exceed length.
 */
public final class GrowableCharBuffer extends IncrementableCounter {
    public char[] buffer;
    public int length;

    @Override
    public final Object getItem() {
        // Returns a copy trimmed to length, so callers never see unused capacity or later writes.
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final void setValue(int i) {
        char[] current = this.buffer;
        if (current.length < i) {
            int length = current.length;
            // Grow to at least twice the current capacity.
            int doubled = length * 2;
            if (i < doubled) {
                i = doubled;
            }
            this.buffer = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int getValue() {
        return this.length;
    }
}
