package unnamed;

import kotlin.Unit;

/**
 * Writes its argument into the state it was built over; kind 2 is the chat screen's reply action, which holds
 * the message being replied to until the reply is sent or cleared (StateSetter kind 9).
 */
public final class StateUpdate implements Logger2 {
    public final MutableState2 state;
    public final byte kind;

    public StateUpdate(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
