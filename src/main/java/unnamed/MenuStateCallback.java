package unnamed;

import kotlin.Unit;

/**
 * The group settings' menu dismissed (GroupSettingsContent, kind 0): the menu's state turns false. Declared nowhere in
 * the first commit; written from its call.
 */
public final class MenuStateCallback implements Clock2 {
    public final ValueHolder state;
    public final byte kind;

    public MenuStateCallback(ValueHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MutableState) this.state).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
