/*
 * Continuation frame for LoraBridge.awaitStart. resume stores the delivered result and sets the
 * sign bit of state. It then re-enters awaitStart with this same frame, so the saved state carries
 * forward.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitStartContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final LoraBridge owner;

    public AwaitStartContinuation(LoraBridge loraBridge, Continuation continuation) {
        super(continuation);
        this.owner = loraBridge;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitStart(this);
    }
}
