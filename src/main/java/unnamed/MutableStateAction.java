package unnamed;

/**
 * Opens one of the relay detail screen's dialogs by setting the remembered flag that shows it (RelayItemContent:
 * kind 10 the ticket section's fetch dialog, 11 the room section's add dialog, 12 the Remove relay button's dialog);
 * DismissDialogAction sets it back. Declared nowhere in the first commit.
 */
public final class MutableStateAction implements fe4 {
    public final MutableState2 state;
    public final byte kind;

    public MutableStateAction(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return UnitMarker.INSTANCE;
    }
}
