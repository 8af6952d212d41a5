/*
 * Function2 that captures button-rendering arguments and, on each invoke, passes them with the
 * given composer to ButtonComposable.render, then returns Unit. The first argument must be a
 * ComposerHandle, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SerializeCallback implements Function2 {

    public final Clock2 context;
    public final Modifier2 key;

    public final boolean flag;
    public final ColorToken options;
    public final ButtonParameters parameters;
    public final RangeMeasure serializer;

    public final Callback provider;

    public final int bits;

    /**
     * Holds only the low 16 bits of the int passed in.
     */
    public final short shortBits;

    public SerializeCallback(Clock2 clock2, Modifier2 modifier2, boolean z, ColorToken colorToken, ButtonParameters buttonParameters, RangeMeasure rangeMeasure, Callback callback, int i, int i2) {
        this.context = clock2;
        this.key = modifier2;
        this.flag = z;
        this.options = colorToken;
        this.parameters = buttonParameters;
        this.serializer = rangeMeasure;
        this.provider = callback;
        this.bits = i;
        // Narrowing drops the upper bits, so for example 0x12345 is stored as 0x2345.
        this.shortBits = (short) i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ComposerHandle composerHandle = (ComposerHandle) composer;
        ((Integer) num).getClass();
        // The lowest bit is always set before expansion, whatever bits holds.
        int expandedBits = ComposeUtilsKt.expandBits(this.bits | 1);
        ButtonComposable.render(this.context, this.key, this.flag, this.options, this.parameters, this.serializer, this.provider, composerHandle, expandedBits, this.shortBits);
        return UnitValue.INSTANCE;
    }
}
