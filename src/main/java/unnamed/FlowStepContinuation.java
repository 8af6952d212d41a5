/*
 * Continuation used by a CoroutineRunner suspend step. On resume it stores the value and re-enters
 * owner.process, passing itself along.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowStepContinuation extends ContinuationBase {
    public final CoroutineRunner owner;
    public Object result;
    public int label;

    public FlowStepContinuation(CoroutineRunner runner, Continuation completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // ORs in the sign bit and leaves the other bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
