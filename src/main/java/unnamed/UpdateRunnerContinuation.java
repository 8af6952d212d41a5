/*
 * Resumption state for UpdateRunner.run holding a saved RunnerState; resuming stores the result,
 * sets the sign bit of label and calls run again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateRunnerContinuation extends ContinuationImpl {
    public RunnerState savedState;
    public Object result;
    public int label;
    public final UpdateRunner owner;

    public UpdateRunnerContinuation(UpdateRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
