/*
 * Keeps ArbitraryPrefFlow.collect's result across suspensions; on resume it stores the value, sets
 * label's sign bit to mark a resumed frame, and re-enters collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends ContinuationBase {
    public Object result;
    public int label;
    public final ArbitraryPrefFlow outer;

    public SuspendContinuation11(ArbitraryPrefFlow flow, Continuation continuation) {
        super(continuation);
        this.outer = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
