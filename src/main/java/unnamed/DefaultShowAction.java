package unnamed;

/** The default of ChatTransferSupport.showTransferFileSize's onShow (kind 0): it does nothing. */
public final class DefaultShowAction implements fe4 {
    public final byte kind;

    public DefaultShowAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitMarker.INSTANCE;
    }
}
