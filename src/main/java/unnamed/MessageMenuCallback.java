package unnamed;

import kotlin.Unit;

/**
 * A message row's menu choice that carries a value (kind 6: the choice the menu's first row offers): it closes
 * the row's menu and hands the row and the chosen value to the action, as MenuItemAction does for plain items.
 */
public final class MessageMenuCallback implements Logger2 {
    public final BinaryFunction action;
    public final ChatRow row;
    public final MutableState2 menuState;
    public final byte kind;

    public MessageMenuCallback(BinaryFunction action, ChatRow row, MutableState2 menuState, byte kind) {
        this.action = action;
        this.row = row;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.menuState.setValue(Boolean.FALSE);
        this.action.invoke(this.row, value);
        return Unit.INSTANCE;
    }
}
