package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The confirm button's click in a dialog that holds a pending value (ComposableSwitchLambda 27, the relay
 * screen's pending-room dialog): hands the value to the action, then closes the dialog by clearing its state.
 * Declared nowhere in the first commit; written from that call (kind 2, the one it creates).
 */
public final class LeaveConfirmHandler implements fe4 {
    public final Function1 action;
    public final String value;
    public final MutableValue dialogState;
    public final byte kind;

    public LeaveConfirmHandler(Function1 action, String value, MutableValue dialogState, byte kind) {
        this.action = action;
        this.value = value;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.value);
        this.dialogState.setValue(null);
        return UnitMarker.INSTANCE;
    }
}
