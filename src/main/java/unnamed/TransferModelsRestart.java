package unnamed;

/**
 * Restart of ChatTransferSupport.showTransferModelsStatus: runs it again with the captured transfer, forcing the
 * changed bit.
 */
public final class TransferModelsRestart implements BinaryFunction {
    public final TransferView transfer;
    public final int changed;

    public TransferModelsRestart(TransferView transfer, int changed) {
        this.transfer = transfer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatTransferSupport.showTransferModelsStatus(this.transfer, (UiComposer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
