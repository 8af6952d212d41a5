package unnamed;

import kotlin.Unit;

/**
 * A message row's two-state menu item: it closes the row's menu and hands the row and the opposite of the
 * row's current state (isNegative) to the item's action, so the item turns the state over.
 */
public final class ToggleMenuAction implements SimpleAction {
    public final BinaryFunction action;
    public final ChatRow row;
    public final boolean isNegative;
    public final MutableState2 menuState;

    public ToggleMenuAction(BinaryFunction action, ChatRow row, boolean isNegative, MutableState2 menuState) {
        this.action = action;
        this.row = row;
        this.isNegative = isNegative;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(Boolean.FALSE);
        this.action.invoke(this.row, Boolean.valueOf(!this.isNegative));
        return Unit.INSTANCE;
    }
}
