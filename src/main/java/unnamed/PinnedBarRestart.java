package unnamed;

/**
 * Restart of ChatComposablesKt.composePinnedBar: runs it again with the captured arguments, forcing the changed bit.
 */
public final class PinnedBarRestart implements BinaryFunction {
    public final java.util.List pins;
    public final he4 onOpen;
    public final he4 onUnpin;
    public final int changed;
    public final byte kind;

    public PinnedBarRestart(java.util.List pins, he4 onOpen, he4 onUnpin, int changed, byte kind) {
        this.pins = pins;
        this.onOpen = onOpen;
        this.onUnpin = onUnpin;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Kind 0 is registered where the body returned early, kind 1 at its end; both run it again alike.
        ChatComposablesKt.composePinnedBar(this.pins, this.onOpen, this.onUnpin, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
