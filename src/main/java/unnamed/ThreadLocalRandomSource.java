/*
 * Draws each value from the calling thread's ThreadLocalRandom; a non-positive bound or an empty
 * range throws IllegalArgumentException.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final long nextBounded(long maxExclusive) {
        return ThreadLocalRandom.current().nextLong(maxExclusive);
    }

    @Override
    public final long nextInRange(long minInclusive, long maxExclusive) {
        return ThreadLocalRandom.current().nextLong(minInclusive, maxExclusive);
    }
}
