/*
 * Captures every argument of a Base.render call so that it can be run again as a two-argument
 * function taking a composer and an int. Each invoke passes the stored values and the given
 * CompositionHandle to render, then returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LambdaWrapper extends Transform implements Function2 {
    public final Object receiver;
    public final Modifier2 modifier;
    public final Callback3 content;
    public final CoordinateMapper coordinateMapper;
    public final String label;
    public final Callback3 secondaryCallback;
    public final LayoutAlignment alignment;
    public final int changed;
    public final byte defaultFlags;

    public LambdaWrapper(Object receiver, Modifier2 modifier, Callback3 content, CoordinateMapper coordinateMapper, String label, Callback3 secondaryCallback, LayoutAlignment alignment, int i, int j) {
        super(2);
        this.receiver = receiver;
        this.modifier = modifier;
        this.content = content;
        this.coordinateMapper = coordinateMapper;
        this.label = label;
        this.secondaryCallback = secondaryCallback;
        this.alignment = alignment;
        this.changed = i;
        // Narrowed to a byte, so only the low eight bits of j survive; for example, 0x1FF becomes
        // -1.
        this.defaultFlags = (byte) j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionHandle composer = ((CompositionHandle) obj);
        ((Number) obj2).intValue();
        // Bit 0 is forced on before expandBits; for example, changed 6 becomes 7.
        int y = ComposeUtilsKt.expandBits(this.changed | 1);
        byte i = this.defaultFlags;
        Base.render(this.receiver, this.modifier, this.content, this.coordinateMapper, this.label, this.secondaryCallback, this.alignment, composer, y, i);
        return UnitValue.INSTANCE;
    }
}
