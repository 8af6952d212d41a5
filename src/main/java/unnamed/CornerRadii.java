/*
 * Holds four corner values as longs, in the order top start, top end, bottom end and bottom start.
 * The fields are final, so copy builds a new instance rather than changing this one, and equality
 * compares each field through PackedValues.equal.
 */
package unnamed;

public final class CornerRadii {
    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;

    public CornerRadii(long j, long j2, long j3, long j4) {
        this.topStart = j;
        this.topEnd = j2;
        this.bottomEnd = j3;
        this.bottomStart = j4;
    }

    // An argument of 16L keeps the current value.
    public CornerRadii copy(long j, long j2, long j3, long j4) {
        // Each argument is checked on its own, so copy(16L, 16L, 16L, 16L) returns a new instance
        // equal to this one.
        if (j == 16L) {
            j = this.topStart;
        }
        if (j2 == 16L) {
            j2 = this.topEnd;
        }
        if (j3 == 16L) {
            j3 = this.bottomEnd;
        }
        if (j4 == 16L) {
            j4 = this.bottomStart;
        }
        return new CornerRadii(j, j2, j3, j4);
    }

    @Override
    public boolean equals(Object obj) {
        return (this == obj) || ((obj instanceof CornerRadii) && PackedValues.equal(this.topStart, ((CornerRadii) obj).topStart) && PackedValues.equal(this.topEnd, ((CornerRadii) obj).topEnd) && PackedValues.equal(this.bottomEnd, ((CornerRadii) obj).bottomEnd) && PackedValues.equal(this.bottomStart, ((CornerRadii) obj).bottomStart));
    }

    @Override
    public int hashCode() {
        // Starts from topStart times 31 and folds in topEnd, then bottomEnd, then bottomStart.
        return Long.hashCode(this.bottomStart) + Hashing.mixLong(this.bottomEnd, Hashing.mixLong(this.topEnd, Long.hashCode(this.topStart) * 31, 31), 31);
    }


}
