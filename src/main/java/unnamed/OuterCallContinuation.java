/*
 * Suspension state for SuspendingCaller.call, holding the resume value and state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OuterCallContinuation extends ContinuationBase {
    public Object result;

    public int label;

    public final SuspendingCaller outer;

    public OuterCallContinuation(SuspendingCaller outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    /**
     * Sets the label's sign bit and re-enters call with a null first argument and this object.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.call(null, this);
    }
}
