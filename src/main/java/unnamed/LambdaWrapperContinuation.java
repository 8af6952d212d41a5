/*
 * Holds the state of a suspended SuspendLambdaWrapper.process call, with the resumed value, a
 * label and a holder field kept across the suspension. Resuming re-enters process with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LambdaWrapperContinuation extends Continuation3 {
    public DataHolder holder;
    public Object result;
    public int label;
    public final SuspendLambdaWrapper wrapper;

    public LambdaWrapperContinuation(SuspendLambdaWrapper wrapper, Continuation completion) {
        super(completion);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.process(null, this);
    }
}
