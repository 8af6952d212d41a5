/*
 * Holds the suspended state for TickSource.awaitTick; resume stores the result, sets label's sign
 * bit and calls awaitTick again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ClockContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final TickSource this$0;

    public ClockContinuation(TickSource coroutineScheduler, Continuation internalTaskRunner) {
        super(internalTaskRunner);
        this.this$0 = coroutineScheduler;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object value) {
        this.result = value;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitTick(null, this);
    }
}
