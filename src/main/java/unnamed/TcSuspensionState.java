/*
 * Continuation for Stepper.step: on resume it saves the result, sets label's sign bit to flag the
 * resumption and calls step again with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TcSuspensionState extends ContinuationBase {
    public Object result;
    public final Stepper stepper;
    public int label;

    public TcSuspensionState(Stepper completableContinuation, Continuation continuation) {
        super(continuation);
        this.stepper = completableContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.stepper.step(null, this);
    }
}
