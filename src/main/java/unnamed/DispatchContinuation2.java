/*
 * Suspension frame for StateDispatcher.dispatch. Resuming stores the result, sets the sign bit of
 * resultBits, and re-enters dispatch with two null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchContinuation2 extends ContinuationBase {
    public final StateDispatcher dispatcher;
    public SuspendLambda2 suspendLambda;
    public Payload payload;
    public Object result;
    public int resultBits;

    public DispatchContinuation2(StateDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, null, this);
    }
}
