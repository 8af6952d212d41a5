/*
 * Range source that ignores the peer index and always returns one shared range from 1.0 to 1500.0.
 */
package unnamed;

public final class DefaultRangeSource implements RangeSource {
    public static final FloatRangeSpec DEFAULT_RANGE = new FloatRangeSpec(1.0f, 1500.0f);
    public static final DefaultRangeSource INSTANCE = new DefaultRangeSource();

    @Override
    public final RangeSpec get(int peerIdx) {
        return DEFAULT_RANGE;
    }
}
