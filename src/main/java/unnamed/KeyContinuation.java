/*
 * Holds suspension state for ComposerNodeSetter.execute. On resumption it stores the value, sets
 * label's sign bit and calls execute again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class KeyContinuation extends ContinuationBase {
    public Clock2 key;
    public Object value;
    public int label;

    public KeyContinuation(final Continuation continuation) { super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return ComposerNodeSetter.execute(null, null, this);
    }
}
