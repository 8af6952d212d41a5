package unnamed;

/**
 * Restart of ChatTransferSupport.showTransferFileSize: runs it again with the captured arguments, forcing the
 * changed bit and keeping the defaults mask.
 */
public final class TransferFileSizeRestart implements BinaryFunction {
    public final TransferView transfer;
    public final boolean outgoing;
    public final Clock onAccept;
    public final Clock onDecline;
    public final Clock onCancel;
    public final UiModifier modifier;
    public final Clock onShow;
    public final int changed;
    public final int defaults;

    public TransferFileSizeRestart(TransferView transfer, boolean outgoing, Clock onAccept, Clock onDecline, Clock onCancel,
            UiModifier modifier, Clock onShow, int changed, int defaults) {
        this.transfer = transfer;
        this.outgoing = outgoing;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.onShow = onShow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatTransferSupport.showTransferFileSize(this.transfer, this.outgoing, this.onAccept, this.onDecline, this.onCancel,
                this.modifier, this.onShow, (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1),
                this.defaults);
        return UnitMarker.INSTANCE;
    }
}
