/*
 * A callback whose kind byte picks one of two jobs. Kinds 0 and 2 combine a ClockCallback on the
 * given Clock2 with a new setter of kind 1 or 3. Every other kind turns a packed DpSize into
 * pixels and stores width and height in the holder as one long. Kinds 1 and 3 run the same
 * conversion.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSetter2 implements Callback3 {
    public final byte kind;
    public final Density2 source;
    public final ValueHolder holder;

    public ValueSetter2(Density2 source, ValueHolder holder, byte kind) {
        this.kind = kind;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final Object apply(Object input) {
        long packed;
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;

        ValueHolder holder = this.holder;
        Density2 source = this.source;

        switch (k) {
            case 0:
                Clock2 clock = (Clock2) input;
                // Kind 0 pairs ClockCallback kind 8 with setter kind 1; kind 2 below pairs kind 10
                // with setter 3.
                return Combinators.combine(new ClockCallback(clock, (byte) 8), new ValueSetter2(source, holder, (byte) 1));
            case 1:
                PackedDpSize request = (PackedDpSize) input;
                int width = source.roundToPx(PackedDpSize.width(request.packed));
                // The mask below stops a negative height's sign extension from overwriting the
                // width bits. For example, width 100 and height 50 pack to 0x0000006400000032.
                long height = source.roundToPx(PackedDpSize.height(request.packed));
                // width goes into the high 32 bits, height into the low 32 bits
                packed = ((long) width << 32) | height & 0xFFFFFFFFL;

                // A new LongValue is stored on every call, even when the size is unchanged.
                holder.setValue(new LongValue(packed));

                return unit;
            case 2:
                Clock2 clock2 = (Clock2) input;
                return Combinators.combine(new ClockCallback(clock2, (byte) 10), new ValueSetter2(source, holder, (byte) 3));
            // Kind 3 and any kind other than 0, 1 and 2 land here and repeat kind 1's conversion.
            default:
                PackedDpSize request2 = (PackedDpSize) input;
                int width2 = source.roundToPx(PackedDpSize.width(request2.packed));
                long height2 = source.roundToPx(PackedDpSize.height(request2.packed));
                packed = ((long) width2 << 32) | height2 & 0xFFFFFFFFL;

                holder.setValue(new LongValue(packed));

                return unit;
        }
    }
}
