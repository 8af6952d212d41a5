/*
 * Continuation state for SpoolPreferenceFlow: on resume it stores the incoming result, sets the
 * sign bit of label and calls flow.c again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SpoolPreferenceFlowContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SpoolPreferenceFlow flow;

    public SpoolPreferenceFlowContinuation(SpoolPreferenceFlow flow, Continuation completion) {
        this.flow = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.c(null, this);
    }
}
