/*
 * Holds the resume state, including an extra pending value, of a suspended
 * SwitchingSuspendLambda.invoke call, and calls invoke again with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link SwitchingSuspendLambda#invoke}.
 */
public final class SwitchingLambdaContinuation extends ContinuationBase {

    public final SwitchingSuspendLambda owner;

    public Object pendingValue;

    public Object result;

    public int resultBits;

    public SwitchingLambdaContinuation(SwitchingSuspendLambda lambda, Continuation continuation) {
        super(continuation);
        this.owner = lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only result and resultBits change here; pendingValue is left as it was.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
