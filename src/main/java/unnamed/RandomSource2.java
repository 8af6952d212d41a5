/*
 * Supplies random values. Ranged longs and doubles are delegated to RandomSourceBase.Default,
 * while nextLongUpTo executes throw null and so raises NullPointerException on every call.
 */
package unnamed;

import java.io.Serializable;

public final class RandomSource2 extends RandomSourceBase implements Serializable {

    @Override
    public final long nextLongUpTo(long bound) {
        throw null;
    }

    @Override
    public final long nextLongInRange(long origin, long bound) {
        return RandomSourceBase.Default.nextLongInRange(origin, bound);
    }

    public final double nextDoubleValue() {
        return RandomSourceBase.Default.getRandom().nextDouble();
    }

    public RandomSource2() {
        super(0);
    }
}
