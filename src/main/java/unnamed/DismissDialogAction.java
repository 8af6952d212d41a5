package unnamed;

/**
 * Closes one of the relay detail screen's dialogs by resetting the remembered state that opens it: a flag dialog
 * (kinds 5, 8, 9: invite, remove, refresh) goes back to false, the pending-value dialog (kind 6) back to null.
 */
public final class DismissDialogAction implements fe4 {
    public final MutableValue state;
    public final byte kind;

    public DismissDialogAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 6 ? null : Boolean.FALSE);
        return UnitMarker.INSTANCE;
    }
}
