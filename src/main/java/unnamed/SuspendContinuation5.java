/*
 * Resumption state for FlowScope.run, with pending holding a cancellable job across suspension.
 * invokeSuspend stores the result, sets the top bit of labelBits and calls run again with a null
 * first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationBase {
    public CancellableJob pending;
    public Object result;
    public int labelBits;
    public final FlowScope owner;

    public SuspendContinuation5(FlowScope owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= (int) Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
