/*
 * Maps an Offset to an IntPairValue by passing the high 32 bits of its packedValue to the wrapped
 * callback. The callback's numeric result is shifted back into the upper half, and the low half is
 * left zero. Both branches of the variant switch do the same.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class HighWordMapper extends Lambda implements Callback3 {
    public final byte variant;
    public final Callback3 mapper;

    public HighWordMapper(Callback3 callback3, byte b) {
        super(1);
        this.variant = b;
        this.mapper = callback3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Callback3 callback3 = this.mapper;
        switch (b) {
            case 0:
                // For example, packedValue 0x0000000500000007 passes 5; if the callback returns 9,
                // the result packs 9 << 32 and the low word 7 is dropped.
                long packed = (long) ((Number) callback3.invoke(Integer.valueOf((int) (((Offset) obj).packedValue >> 32)))).intValue() << 32;
                return new IntPairValue(packed);
            default:
                long result = (long) ((Number) callback3.invoke(Integer.valueOf((int) (((Offset) obj).packedValue >> 32)))).intValue() << 32;
                return new IntPairValue(result);
        }
    }
}
