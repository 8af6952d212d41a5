package unnamed;

import kotlin.Unit;

/**
 * A message row's state actions: kind 22, the bubble's click, folds the row open or shut (its expanded state);
 * kind 23, the menu's delete item, closes the menu and asks for the delete confirmation.
 */
public final class StatePairAction implements SimpleAction {
    public final Object first;
    public final MutableState2 second;
    public final byte kind;

    public StatePairAction(Object first, MutableState2 second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 22) {
            this.second.setValue(!((Boolean) this.second.getValue()));
        } else {
            ((MutableState2) this.first).setValue(Boolean.FALSE);
            this.second.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
