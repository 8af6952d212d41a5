/*
 * Carries the suspended state of owner.lookup. Each resume stores the result, sets the sign bit of
 * stateBits and calls lookup again with a null argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingLookupContinuation extends ContinuationBase {
    public final DispatcherHolder owner;
    public int stateBits;
    public Object result;

    public SuspendingLookupContinuation(DispatcherHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.lookup(null, this);
    }
}
