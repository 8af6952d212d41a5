package unnamed;

/**
 * Opens or closes RelayUtils.inviteShareMenu's dropdown by writing its remembered expanded state: kind 14 opens it
 * (true), kind 13 closes it (false).
 */
public final class StateWriter implements fe4 {
    public final MutableState2 state;
    public final byte kind;

    public StateWriter(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 14);
        return UnitMarker.INSTANCE;
    }
}
