package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Packs a value together with half of the layout's packed width (type 0) or height,
 * maps the pair through the target layout and returns the value's component.
 */
public final class FloatPairOperator {

    public final Function2 op$delegate;
    public final byte type;

    public FloatPairOperator(Function2 op, byte type) {
        this.type = type;
        this.op$delegate = op;
    }

    public final float applyTransform(float value, TextLayout layout, TextLayout target) {
        switch (this.type) {
            case 0: {
                long size = layout.packed();
                long halfBits = Float.floatToRawIntBits((int)(size >> 32) / 2.0f);
                return Float.intBitsToFloat((int)(target.apply(layout, Float.floatToRawIntBits(value) & 0xFFFFFFFFL | halfBits << 32) & 0xFFFFFFFFL));
            }
        }
        long size = layout.packed();
        float half = (int)(size & 0xFFFFFFFFL) / 2.0f;
        long valueBits = Float.floatToRawIntBits(value);
        return Float.intBitsToFloat(target.apply(layout, Float.floatToRawIntBits(half) & 0xFFFFFFFFL | valueBits << 32) >> 32);
    }
}
