/*
 * Continuation for a suspend body. invokeSuspend stores the resumed result, sets the sign bit of
 * label to flag a resumption, and re-enters the body with this continuation so it can carry on
 * from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFunctionContinuation extends ContinuationBase {
    public final SuspendBody function;
    public int label;
    public Object result;

    public SuspendFunctionContinuation(SuspendBody body, Continuation continuationBase) {
        super(continuationBase);
        this.function = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.resume(this);
    }
}
