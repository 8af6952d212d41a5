/*
 * Supplier whose kind byte picks the result from a lazy value. Kinds 0 and 1 return the value cast
 * to PackedOffset, and every other kind returns whether the value, read as a float, is above zero.
 */
package unnamed;

public final class FlagValueSupplier implements Clock2 {
    public final byte kind;
    public final LazyValue source;

    public FlagValueSupplier(final LazyValue source, final byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                final Object offsetDefault = OffsetDefaults.DEFAULT;
                final PackedOffset value = (PackedOffset) this.source.getValue();
                final long bits = value.bits;
                return value;
            }
            case 2: {
                final float floatValue = ((Number) ((LazyValue) this.source).getValue()).floatValue();
                boolean b = false;
                // The test is strictly greater than zero, so 0.0f, negative values and NaN all
                // give false.
                if (floatValue > 0.0f) {
                    b = true;
                }
                return b;
            }
            case 0: {
                final PackedOffset value2 = (PackedOffset) this.source.getValue();
                final long bits2 = value2.bits;
                return value2;
            }
            // Any kind other than 0, 1 and 2 takes the same path as kind 2.
            default: {
                final float floatValue2 = ((Number) ((LazyValue) this.source).getValue()).floatValue();
                boolean b2 = false;
                if (floatValue2 > 0.0f) {
                    b2 = true;
                }
                return b2;
            }
        }
    }
}
