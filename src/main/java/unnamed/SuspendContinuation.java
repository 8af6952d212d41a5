/*
 * Records the value a suspension resumed with, then re-enters FlowCombiner.collect with itself so
 * collect can continue from its stored label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public final FlowCombiner combiner;
    public int label;
    public Object result;

    public SuspendContinuation(FlowCombiner flowCombiner, Continuation continuation) {
        super(continuation);
        this.combiner = flowCombiner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering collect, and leaves the lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.combiner.collect(null, this);
    }
}
