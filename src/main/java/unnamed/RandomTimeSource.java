/*
 * A serializable PlatformRandom, built with super(0), that answers nextLongUntil and
 * nextDoubleValue through the inherited impl field.
 */
package unnamed;

import java.io.Serializable;

public final class RandomTimeSource extends PlatformRandom implements Serializable {
    @Override
    public long nextLongBounded(long l) {
        throw null;
    }

    @Override
    public long nextLongUntil(long l) {
        return impl.nextLongUntil(l);
    }

    public double nextDoubleValue() {
        return impl.getRandom().nextDouble();
    }

    public RandomTimeSource() {
        super(0);
    }
}
