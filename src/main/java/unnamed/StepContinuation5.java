/*
 * A coroutine frame for Stepper.step. invokeSuspend stores the resumed result, sets label's sign
 * bit and calls step again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StepContinuation5 extends ContinuationBase {
    public int label;
    public Object result;
    public final Stepper stepper;

    public StepContinuation5(Stepper stepper, Continuation completion) {
        super(completion);
        this.stepper = stepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stepper.step(null, this);
    }
}
