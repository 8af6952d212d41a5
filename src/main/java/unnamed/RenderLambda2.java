/*
 * Function2 adapter that, when the composer invokes it, renders a spinner with the captured
 * content, modifier and seed. It passes changed flags expanded from the stored flags with bit 0
 * forced on, plus the stored mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda2 implements Function2 {
    public final SpinnerContent content;
    public final byte mask;
    public final Modifier3 modifier;
    public final long seed;
    public final short flags;

    public RenderLambda2(final SpinnerContent spinnerContent, final Modifier3 modifier, final long seedChange, final int flags, final int mask) {
        this.content = spinnerContent;
        this.modifier = modifier;
        this.seed = seedChange;
        // The narrowing casts drop bits above 16 for flags and above 8 for mask.
        this.flags = (short) flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        Composer composer2 = (Composer) composer;
        ((Integer) param).intValue();
        int flags = this.flags;
        // Setting bit 0 before expanding turns a stored 4 into 5.
        int capacity = BitUtils.expandBits(flags | 1);
        SpinnerDefaults.Spinner(this.content, this.modifier, this.seed, composer2, capacity, this.mask);
        return Unit.INSTANCE;
    }
}
