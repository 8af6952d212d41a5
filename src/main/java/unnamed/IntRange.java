/*
 * An integer progression whose equality and hashing look only at first and last. All empty ranges
 * are equal and hash to -1. EMPTY is 1..0, which is empty because first exceeds last.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(final int start, final int endInclusive, final int step) {
        super(start, endInclusive, step);
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        if (this.isEmpty() && ((IntRange) other).isEmpty()) {
            return true;
        }
        // Step is not compared, so two ranges with the same ends but different steps count as
        // equal.
        return this.getFirst() == ((IntRange) other).getFirst() && this.getLast() == ((IntRange) other).getLast();
    }

    @Override
    public int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        return 31 * this.getFirst() + this.getLast();
    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    public String toString() {
        return this.getFirst() + ".." + this.getLast();
    }
}
