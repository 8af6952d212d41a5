/*
 * Accumulates movement packed as two floats in one long and reports when it passes a threshold.
 * decayOffset adds each delta to offset and measures the total along the orientation in
 * animationSpec, or as full length when that is null. Once the total reaches f it returns the
 * total reduced by f in that direction; below f it returns a fixed constant. getComponent reads
 * the high 32 bits for Horizontal and the low 32 bits otherwise.
 */
package unnamed;

public final class FlingDecay {
    public long offset;
    public Object animationSpec;

    public FlingDecay(Orientation3 orientation, int i) {
        // Bit 0 of i discards the given orientation and leaves it null; offset starts at 0.
        this(0, (i & 1) != 0 ? null : orientation);
    }

    public FlingDecay(long j, Orientation3 orientation) {
        this.animationSpec = orientation;
        this.offset = j;
    }

    public static long decayOffset(FlingDecay decay, long j, float f) {
        float distance;
        long plus = PackedOffset.plus(decay.offset, j);
        // offset is stored before the check, so small moves add up across calls: with f 8, a move
        // of 5 returns the constant, and a second move of 5 reaches 10 and passes.
        decay.offset = plus;
        Orientation3 orientation = (Orientation3) decay.animationSpec;
        if (orientation == null) {
            distance = PackedOffset.getDistance(plus);
        } else {
            distance = Math.abs(decay.getComponent(plus));
        }
        if (distance > 0.0f && distance >= f) {
            Orientation3 orientation2 = (Orientation3) decay.animationSpec;
            long j2 = decay.offset;
            if (orientation2 == null) {
                return PackedOffset.minus(decay.offset, PackedOffset.times(f, PackedOffset.div(PackedOffset.getDistance(j2), j2)));
            }
            // Only the axis component shrinks, toward zero by f: horizontal x 30, y 5 with f 8
            // gives x 22, y 5, and x -30 gives -22. The cross-axis float is copied unchanged into
            // the other half.
            float component = decay.getComponent(j2) - (Math.signum(decay.getComponent(decay.offset)) * f);
            long j3 = decay.offset;
            Orientation3 orientation3 = (Orientation3) decay.animationSpec;
            Orientation3 horizontal = Orientation3.Horizontal;
            float intBitsToFloat = Float.intBitsToFloat((int) (orientation3 == horizontal ? j3 & 4294967295L : j3 >> 32));
            if (((Orientation3) decay.animationSpec) == horizontal) {
                return (((long) Float.floatToRawIntBits(intBitsToFloat)) & 4294967295L) | (((long) Float.floatToRawIntBits(component)) << 32);
            }
            return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(component)) & 4294967295L);
        }
        // A distance of zero never passes, even when f is 0.
        return 9205357640488583168L;
    }

    public final float getComponent(long j) {
        Orientation3 orientation = (Orientation3) this.animationSpec;
        int i = (int) (orientation == Orientation3.Horizontal ? j >> 32 : j & 4294967295L);
        return Float.intBitsToFloat(i);
    }

    public FlingDecay() {
    }
}
