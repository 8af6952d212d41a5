package unnamed;

/**
 * Restart of ChatTransferSupport.showTransferActions: runs it again with the captured transfer and handlers, forcing
 * the changed bit.
 */
public final class TransferActionsRestart implements BinaryFunction {
    public final TransferView transfer;
    public final Clock onAccept;
    public final Clock onDecline;
    public final Clock onCancel;
    public final Clock onRetry;
    public final Logger2 onOpen;
    public final int changed;

    public TransferActionsRestart(TransferView transfer, Clock onAccept, Clock onDecline, Clock onCancel, Clock onRetry, Logger2 onOpen, int changed) {
        this.transfer = transfer;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatTransferSupport.showTransferActions(this.transfer, this.onAccept, this.onDecline, this.onCancel, this.onRetry,
                this.onOpen, (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
