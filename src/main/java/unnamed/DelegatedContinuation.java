/*
 * Resumption state for a suspended SuspendDispatch.runSuspend call: resumeStep stores the result,
 * sets the top bit of label and re-enters runSuspend with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendDispatch owner;

    public DelegatedContinuation(SuspendDispatch dispatch, Continuation completion) {
        super(completion);
        this.owner = dispatch;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
