/*
 * Runs one of two updates on a key and a state holder, chosen by which constructor built the task,
 * since the constructors differ only in argument order. Mode 0 collapses the state and then
 * creates the key in the store. Mode 1 creates the key only when it is non-null, then clears the
 * state to null.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateTask implements Clock2 {
    public final byte mode;
    public final String key;
    public final Callback3 store;
    public final ValueHolder state;

    public StateUpdateTask(String key, Callback3 store, ValueHolder state) {
        this.mode = 1;
        this.key = key;
        this.store = store;
        this.state = state;
    }

    public StateUpdateTask(Callback3 store, String key, ValueHolder state) {
        this.mode = 0;
        this.store = store;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object execute() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ValueHolder state = this.state;
        Callback3 store = this.store;
        String key = this.key;
        switch (mode) {
            case 0:
                {
                    // The state is collapsed before create runs, so any work create triggers
                    // already sees it collapsed.
                    ChatAttachmentViews.setExpanded(state, false);
                    store.create(key);
                    return unit;
                }
            default:
                // A null key skips the store, but the state is still cleared.
                if (key != null) {
                    store.create(key);
                }
                state.setValue(null);
                return unit;
        }
    }
}
