package unnamed;

/**
 * Holds the value a relay detail row hands over in the screen's remembered state (RelayItemContent, kind 16: the room
 * a Leave button names becomes the pending value whose dialog confirms the leave); DismissDialogAction clears it.
 * Declared nowhere in the first commit.
 */
public final class MutableStateCallback implements ClickAction {
    public final MutableState2 state;
    public final byte kind;

    public MutableStateCallback(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return UnitMarker.INSTANCE;
    }
}
