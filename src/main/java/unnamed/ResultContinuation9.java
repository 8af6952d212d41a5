/*
 * Saved coroutine state for StageDispatcher.c. On resumption t stores the result, sets the label's
 * sign bit and re-enters c with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation9 extends ek2 {
    public Object result;
    public int label;
    public final StageDispatcher collector;

    public ResultContinuation9(StageDispatcher collector, Continuation completion) {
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
