package unnamed;

// The kinds of ComposableLambda that no file of this version creates (0: a flow layout, 1: a text, any other: an
// item row), with the constructors only they use. Kind 2, the settings theme row's restart, stands in
// ComposableLambda.java.

import kotlin.Unit;

/**
 * Defers a call to one of three render functions, chosen by kind, with captured arguments.
 */
public final class ComposableLambda implements BinaryFunction {
    public final Object target;
    public final LambdaBase arg;
    public final Density density;
    public final short flagBits;
    public final byte extraFlags;
    public final byte kind;

    public ComposableLambda(Object target, LambdaBase arg, Density density, int flags, int extraFlags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.density = density;
        // Only the low 16 bits of flags and the low 8 bits of extraFlags are kept.
        this.flagBits = (short) flags;
        this.extraFlags = (byte) extraFlags;
    }

    public ComposableLambda(Density density, FlowAdjuster target, ComposableLambda2 arg, int flags, int extraFlags) {
        // This constructor always selects the layout branch, matching its typed arguments.
        this.kind = 0;
        this.density = density;
        this.target = target;
        this.arg = arg;
        this.flagBits = (short) flags;
        this.extraFlags = (byte) extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is always set before the flags are updated.
        int composerContext = (flagBits) | 1;
        int result = ChangedFlags.update(composerContext);

        Unit u = UnitMarker.INSTANCE;
        switch (kind) {
            case 0:
                LayoutComposables.render(density, (FlowAdjuster) target, (ComposableLambda2) arg, (Composer) composer, result, extraFlags);
                return u;
            case 1:
                TextComposables.render((String) target, (ActionCallback) arg, density, (Composer) composer, result, extraFlags);
                return u;
            // Any kind other than 0 or 1 renders an item. Target and arg must have the types the
            // chosen branch casts to, or invoke throws ClassCastException.
            default:
                ItemComposables.render((ItemState) target, (Logger2) arg, density, (Composer) composer, result, extraFlags);
                return u;
        }
    }
}
