/*
 * Continuation for a shared flow's collect. On resume it saves the result, sets the sign bit of
 * label and calls collect again with a null collector and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class SharedFlowContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final Flow sharedFlow;

    public SharedFlowContinuation(Flow sharedFlowImpl, CoroutineContinuation continuation) {
        super(continuation);
        this.sharedFlow = sharedFlowImpl;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.sharedFlow.collect(null, this);
    }
}
