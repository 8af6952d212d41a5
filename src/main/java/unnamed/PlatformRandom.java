/*
 * Random source that delegates to a static implementation chosen when the class loads. A
 * ThreadLocalRandomSource is used when the SDK level is unknown or at least 34, and a
 * LegacyRandomSource otherwise. nextLongBounded builds its bounded longs from nextBits, nextInt
 * and nextLong.
 */
package unnamed;

public abstract class PlatformRandom {
    public static final RandomTimeSource DEFAULT = new RandomTimeSource();
    public static final RandomSource impl;

    static {
        Integer sdkInt = AndroidSdkVersion.SdkInt;
        impl = (sdkInt == null || sdkInt.intValue() >= 34) ? new ThreadLocalRandomSource() : new LegacyRandomSource();
    }

    public PlatformRandom() {
    }

    public int nextBits(int bitCount) {
        return impl.nextBits(bitCount);
    }

    public int nextInt() {
        return impl.nextInt();
    }

    public long nextLong() {
        return impl.nextLong();
    }

    public long nextLongUntil(long bound) {
        return nextLongBounded(bound);
    }

    /**
     * Returns a value in [0, bound) for a positive bound. Powers of two are built from raw bits,
     * and other bounds use rejection sampling.
     */
    public long nextLongBounded(long bound) {
        long value;
        int bits;
        RandomUtils.checkBound(bound);
        if (bound > 0) {
            // Power-of-two bound: take the needed bits directly
            if (((-bound) & bound) == bound) {
                int low = (int) bound;
                int high = (int) (bound >>> 32);
                // A nonzero low half means the bound is below 2^32, so bits from a single call are
                // enough.
                if (low != 0) {
                    bits = nextBits(RandomUtils.fastLog2(low));
                } else {
                    // A bound of exactly 2^32 is covered by one full unsigned int.
                    if (high == 1) {
                        return nextInt() & 4294967295L;
                    }
                    bits = nextBits(RandomUtils.fastLog2(high));
                    // Larger powers take their high bits shifted up by 32, plus a full unsigned
                    // int for the low half.
                    return (((long) bits) << 32) + (nextInt() & 4294967295L);
                }
                return bits & 4294967295L;
            }
            while (true) {
                // Shifting right by one gives a non-negative 63-bit candidate.
                long candidate = nextLong() >>> 1;
                long remainder = candidate % bound;
                // The sum overflows below zero only when the candidate lies in the final partial
                // block of size bound. That candidate is rejected, so every remainder stays
                // equally likely.
                if ((bound - 1) + (candidate - remainder) >= 0) {
                    return remainder;
                }
            }
        } else {
            do {
                value = nextLong();
            } while (0 > value || value >= bound);
            return value;
        }
    }

    public PlatformRandom(int unused) {
    }
}
