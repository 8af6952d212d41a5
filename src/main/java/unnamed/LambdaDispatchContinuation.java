package unnamed;

import kotlin.coroutines.Continuation;

// Continuation state for SuspendLambdaDispatcher.invoke: stores the resumed result, sets the
// sign bit of the label word and re-enters invoke.
public final class LambdaDispatchContinuation extends ContinuationBase {
    public final SuspendLambdaDispatcher invoker;
    public Object result;
    public int stateBits;

    public LambdaDispatchContinuation(SuspendLambdaDispatcher invoker, Continuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object suspendedResult) {
        // Only the sign bit is set, so the low label bits are kept. invoke is re-entered with null
        // and reads state from this object.
        this.result = suspendedResult;
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return invoker.invoke(null, this);
    }
}
