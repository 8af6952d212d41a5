package unnamed;

/**
 * Restart of ChatComposablesKt.composeRelayMarker: runs it again with the captured arguments, forcing the changed bit.
 */
public final class FlagClickRestart implements BinaryFunction {
    public final boolean isCommons;
    public final fe4 onClick;
    public final int changed;
    public final byte kind;

    public FlagClickRestart(boolean isCommons, fe4 onClick, int changed, byte kind) {
        this.isCommons = isCommons;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Kind 0 is registered where the body returned early, kind 1 at its end; both run it again alike.
        ChatComposablesKt.composeRelayMarker(this.isCommons, this.onClick, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
