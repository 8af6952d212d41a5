package unnamed;

import kotlin.Unit;

/**
 * A message row's bound actions: kind 6, the author header's click, hands the row and the contact's name to the
 * row's author action; kind 7, the menu's copy item, hands the text to the copy action and closes the menu.
 */
public final class BoundPairAction implements SimpleAction {
    public final Object action;
    public final Object value;
    public final Object target;
    public final byte kind;

    public BoundPairAction(Object action, Object value, Object target, byte kind) {
        this.action = action;
        this.value = value;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            ((BinaryFunction) this.action).invoke(this.target, this.value);
        } else {
            ((Logger2) this.action).invoke(this.value);
            ((MutableState2) this.target).setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
