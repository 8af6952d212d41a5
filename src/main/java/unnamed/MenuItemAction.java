package unnamed;

import kotlin.Unit;

/**
 * A message row's menu item: it closes the row's menu and hands the row to the item's action. The kind only tells
 * the five items apart (0 node label, 1 source, 2 read flag, 3 hand-on, 4 child meta); all five do the same.
 */
public final class MenuItemAction implements SimpleAction {
    public final Logger2 action;
    public final ChatRow row;
    public final MutableState2 menuState;
    public final byte kind;

    public MenuItemAction(Logger2 action, ChatRow row, MutableState2 menuState, byte kind) {
        this.action = action;
        this.row = row;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(Boolean.FALSE);
        this.action.invoke(this.row);
        return Unit.INSTANCE;
    }
}
