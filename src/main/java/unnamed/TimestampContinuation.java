/*
 * Holds the suspended state of HolePunchConnection.punchHostLinks, including a timestamp; resuming
 * stores the result, sets label's sign bit and calls punchHostLinks again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimestampContinuation extends ContinuationBase {
    public long timestamp;
    public Object result;
    public int label;
    public final HolePunchConnection this$0;

    public TimestampContinuation(HolePunchConnection holePunchConnection, Continuation continuation) {
        super(continuation);
        this.this$0 = holePunchConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.punchHostLinks(this);
    }
}
