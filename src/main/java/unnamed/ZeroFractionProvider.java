package unnamed;

/**
 * FloatSupplier with no state that returns 0.0 on every call.
 */
public final class ZeroFractionProvider implements FloatSupplier {
    @Override
    public final float get() {
        return 0.0F;
    }
}
