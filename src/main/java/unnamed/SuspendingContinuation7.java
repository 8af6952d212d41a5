/*
 * Resumption state for RelayScheduler.pollStatus: invokeSuspend stores the result, sets label's
 * sign bit to mark a resumed call, and re-enters pollStatus with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation7 extends ContinuationBase {
    public Object result;
    public int label;
    public final RelayScheduler owner;
    public long bitState;

    public SuspendingContinuation7(RelayScheduler relayScheduler, Continuation continuation) {
        super(continuation);
        this.owner = relayScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollStatus(this);
    }
}
