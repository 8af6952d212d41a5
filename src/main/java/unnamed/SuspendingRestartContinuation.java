/*
 * Suspension frame for tg0.a that keeps a yr9 in L$0 while suspended. t() records the result,
 * marks the label and calls tg0.a with this frame, so the owner continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingRestartContinuation extends ek2 {
    public yr9 L$0;
    public Object result;
    public int label;
    public final tg0 owner;

    public SuspendingRestartContinuation(tg0 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Flags the continuation as resumed so the owner's state machine re-enters
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
