package unnamed;

/**
 * Restart of RelayUtils.addRelayDialog (kind 17): runs it again with the captured arguments, forcing the changed bit.
 */
public final class RelayInputUpdater implements BinaryFunction {
    public final ClickAction isAlreadyAdded;
    public final ClickAction onSubmit;
    public final Clock onClose;
    public final int changed;
    public final byte kind;

    public RelayInputUpdater(ClickAction isAlreadyAdded, ClickAction onSubmit, Clock onClose, int changed, byte kind) {
        this.isAlreadyAdded = isAlreadyAdded;
        this.onSubmit = onSubmit;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RelayUtils.addRelayDialog(this.isAlreadyAdded, this.onSubmit, this.onClose, (Composer) first,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
