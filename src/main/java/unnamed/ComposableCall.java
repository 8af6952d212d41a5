/*
 * Holds the arguments of a text-field content composable call and replays them. invoke casts the
 * first argument to Composer and calls TextFieldHelper.TextFieldContent, passing the stored flags
 * and mask.
 */
package unnamed;

public final class ComposableCall implements BinaryFunction {
    public final Clock clock;
    public final Density density;
    public final boolean enabled;
    public final Animation animation;
    public final ItemRenderer renderer;
    public final Callback3 callback;
    public final SuspendFunction3 action;
    public final int flags;
    public final short mask;

    public ComposableCall(Clock clock, Density density, boolean z, Animation animation, ItemRenderer itemRenderer, Callback3 callback3, SuspendFunction3 suspendFunction3, int i, int i2) {
        this.clock = clock;
        this.density = density;
        this.enabled = z;
        this.animation = animation;
        this.renderer = itemRenderer;
        this.callback = callback3;
        this.action = suspendFunction3;
        this.flags = i;
        // Only the low 16 bits of i2 are kept; for example, 0x10003 is stored as 3.
        this.mask = (short) i2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the stored flags before they go through updateChangedFlags; the mask is
        // passed unchanged.
        TextFieldHelper.TextFieldContent(this.clock, this.density, this.enabled, this.animation, this.renderer, this.callback, this.action, composer, ChangedFlags.updateChangedFlags(this.flags | 1), this.mask);
        return UnitMarker.INSTANCE;
    }
}
