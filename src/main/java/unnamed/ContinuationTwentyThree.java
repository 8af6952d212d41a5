/*
 * Holds suspension state for DispatchingSuspendFunction.emit. On resumption it stores the result,
 * flags label and calls emit again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationTwentyThree extends ContinuationBase {
    public int label;
    public final DispatchingSuspendFunction outer;
    public Object result;

    public ContinuationTwentyThree(DispatchingSuspendFunction dispatchingSuspendFunction, Continuation continuation) {
        super(continuation);
        this.outer = dispatchingSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so label turns negative while its lower bits keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
