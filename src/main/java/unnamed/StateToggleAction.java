package unnamed;

import kotlin.Unit;

/**
 * Writes true into the state it was built over; kind 18 is the chat row's long press, which opens the row's
 * context menu (StateUpdateAction kind 10 closes it).
 */
public final class StateToggleAction implements SimpleAction {
    public final MutableState2 state;
    public final byte kind;

    public StateToggleAction(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
