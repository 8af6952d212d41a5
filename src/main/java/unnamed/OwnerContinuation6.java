/*
 * Suspend state for SettingsStore.writeTimestamps. invokeSuspend saves the resumed result, sets
 * label's sign bit to mark a resumption, and calls writeTimestamps again with 0L for all three
 * values and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation6 extends ContinuationBase {
    public Object result;
    public int label;
    public final SettingsStore store;

    public OwnerContinuation6(SettingsStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.writeTimestamps(0L, 0L, 0L, this);
    }
}
