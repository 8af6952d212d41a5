/*
 * Holds the state of a suspended StepInput.process call. It stores the resumed value and re-enters
 * process with itself, and label records where the call left off.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StepInputContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final StepInput step;

    public StepInputContinuation(StepInput step, Continuation completion) {
        super(completion);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.step.process(null, this);
    }
}
