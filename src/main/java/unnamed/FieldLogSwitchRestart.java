package unnamed;

/**
 * Restart of FieldLogScreen.FieldLogSwitch (kind 0, the one this version makes): runs it again with the captured
 * value and callback, forcing the changed bit.
 */
public final class FieldLogSwitchRestart implements BinaryFunction {
    public final boolean enabled;
    public final he4 onChange;
    public final int changed;
    public final byte kind;

    public FieldLogSwitchRestart(boolean enabled, he4 onChange, int changed, byte kind) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        FieldLogScreen.FieldLogSwitch(this.enabled, this.onChange, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
