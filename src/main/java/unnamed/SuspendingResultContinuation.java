/*
 * Holds the suspended state of a StageDispatcher.dispatch call. The result it resumes with is
 * stored, and label keeps where the call stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StageDispatcher owner;

    public SuspendingResultContinuation(StageDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before dispatch is re-entered with this object, so a
        // resumption is marked apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
