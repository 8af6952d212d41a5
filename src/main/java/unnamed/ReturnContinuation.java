/*
 * Saved coroutine state for DelayAction.c. On resumption t stores the result, sets the label's
 * sign bit and re-enters c with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReturnContinuation extends ek2 {
    public Object result;
    public int label;
    public final DelayAction collector;

    public ReturnContinuation(DelayAction collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.c(null, this);
    }
}
