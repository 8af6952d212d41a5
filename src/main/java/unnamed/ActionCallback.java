package unnamed;

import kotlin.Unit;

/**
 * A menu item that closes its menu and runs its action (GroupSettingsContent's set photo, kind 12: the menu's state
 * turns false and the screen's photo action runs). Declared nowhere in the first commit; written from its call.
 */
public final class ActionCallback implements Clock2 {
    public final Clock2 action;
    public final ValueHolder menuState;
    public final byte kind;

    public ActionCallback(Clock2 action, ValueHolder menuState, byte kind) {
        this.action = action;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MutableState) this.menuState).setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
