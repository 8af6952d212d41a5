/*
 * Resumption frame for SettingsStore.e: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label, and calls e again with two null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExpressionContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SettingsStore store;

    public ExpressionContinuation(SettingsStore settingsStore, Continuation continuation) {
        super(continuation);
        this.store = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.e(null, null, this);
    }
}
