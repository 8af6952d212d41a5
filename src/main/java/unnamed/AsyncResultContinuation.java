/*
 * Holds the suspended state of a call to DispatcherHolder.awaitResult, so the call can resume
 * later with the value it was waiting for.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AsyncResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final DispatcherHolder owner;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resumption, so awaitResult continues from
        // its saved step instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(null, this);
    }

    public AsyncResultContinuation(final DispatcherHolder owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
