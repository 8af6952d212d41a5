/*
 * Resumption state for StepRunner.resume, keeping a saved object and a Holder2 across suspension;
 * on resume it stores the result, sets the sign bit of label and calls resume again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepRunnerContinuation extends ContinuationImpl {
    public Object savedObject;
    public Holder2 holder;
    public Object result;
    public int label;
    public final StepRunner owner;

    public StepRunnerContinuation(StepRunner runner, ContinuationImpl completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
