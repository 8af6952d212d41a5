package unnamed;

import kotlin.Unit;

/**
 * The chat row's zero-argument setters: every kind writes false into its state. Kind 10 closes the
 * long-press menu, 11 clears the menu's produced flags state (a guess: the same close as its
 * neighbours), and 12 closes the delete confirmation. The kinds that hand an envelope value to a
 * callback (0 to 4) wait in StateUpdateAction.2.java.
 */
public final class StateUpdateAction implements SimpleAction {
    public final byte kind;
    public final MutableState2 value;

    public StateUpdateAction(MutableState2 value, byte b) {
        this.kind = b;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.value.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
