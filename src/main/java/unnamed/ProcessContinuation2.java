/*
 * Suspension state for DelayAction.process; invokeSuspend stores the resume value and calls
 * process again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation2 extends ContinuationBase {
    public Object result;

    public int resumeState;

    public final DelayAction owner;

    public ProcessContinuation2(DelayAction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        Object objProcess = this.owner.process(null, this);
        return objProcess;
    }
}
