/*
 * Growable boolean array whose live entries are the first count slots; getItem copies that prefix
 * out, and setValue only widens capacity and never changes count.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanBuffer extends IncrementableCounter {
    public boolean[] bits;
    public int count;

    @Override // unnamed.IncrementableCounter
    public final Object getItem() {
        return Arrays.copyOf(this.bits, this.count);
    }

    @Override // unnamed.IncrementableCounter
    public final void setValue(int i) {
        boolean[] zArr = this.bits;
        if (zArr.length < i) {
            // Grows to the larger of double the length and i: length 4 with i 5 gives 8, with i 20
            // gives 20.
            int length = zArr.length * 2;
            this.bits = Arrays.copyOf(zArr, i < length ? length : i);
        }
    }

    @Override // unnamed.IncrementableCounter
    public final int getValue() {
        return this.count;
    }
}
