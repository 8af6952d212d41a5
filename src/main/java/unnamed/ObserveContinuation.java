/*
 * Continuation state for DispatchingSuspendFunction.dispatch, carrying the resume result and the
 * state-machine label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ObserveContinuation extends ContinuationBase {
    public final DispatchingSuspendFunction owner;
    public int label;
    public Object result;

    public ObserveContinuation(DispatchingSuspendFunction function, Continuation continuation) {
        super(continuation);
        this.owner = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resumption. dispatch is then re-entered with a null first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
