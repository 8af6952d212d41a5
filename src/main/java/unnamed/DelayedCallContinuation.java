/*
 * Resumption object for a suspending call to ForwardRepositoryImpl.loadEnvelope. When resumed, it
 * stores the result, sets the sign bit of resumeState and calls loadEnvelope again with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayedCallContinuation extends ContinuationBase {

    public final ForwardRepositoryImpl owner;

    public Object result;

    public int resumeState;

    public DelayedCallContinuation(ForwardRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-entry passes 0L and null for the other arguments; the state needed to continue is
        // held in this object.
        return this.owner.loadEnvelope(0L, this, null);
    }
}
