/*
 * Suspension frame for FlowCombiner.collect, holding its resume label and result between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineFrame extends ContinuationBase {
    public final FlowCombiner owner;
    public int label;
    public Object result;

    public CoroutineFrame(FlowCombiner flowCombiner, Continuation continuation) {
        super(continuation);
        this.owner = flowCombiner;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the top bit of label to mark a resumption, then re-enters collect with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
