package unnamed;

/** Restart of RelayComposeHelpers.relaySwitchRow: runs it again with the captured arguments. */
public final class SwitchRowRestart implements BinaryFunction {
    public final RelayItem relay;
    public final boolean enabled;
    public final boolean inError;
    public final ClickAction onToggle;
    public final int changed;

    public SwitchRowRestart(RelayItem relay, boolean enabled, boolean inError, ClickAction onToggle, int changed) {
        this.relay = relay;
        this.enabled = enabled;
        this.inError = inError;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RelayComposeHelpers.relaySwitchRow(this.relay, this.enabled, this.inError, this.onToggle, (UiComposer) first,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
