/*
 * Resumption frame for Stepper.step: invokeSuspend saves the resumed value, sets the top bit of
 * state, and re-enters step with this frame and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TaskContinuation extends ContinuationBase {
    public final Stepper owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.step(null, this);
    }

    public TaskContinuation(Stepper stepper, Continuation continuation) {
        super(continuation);
        this.owner = stepper;
    }
}
