package unnamed;

import kotlin.Unit;

/**
 * A menu item that closes its menu and opens a dialog (GroupSettingsContent: kind 1 the rename dialog, kind 2 the
 * leave dialog): the first state turns false, the second true. Declared nowhere in the first commit; written from its
 * calls.
 */
public final class StatePairCallback implements Clock2 {
    public final ValueHolder menuState;
    public final ValueHolder dialogState;
    public final byte kind;

    public StatePairCallback(ValueHolder menuState, ValueHolder dialogState, byte kind) {
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MutableState) this.menuState).setValue(Boolean.FALSE);
        ((MutableState) this.dialogState).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
