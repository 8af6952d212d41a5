/*
 * Resumes NetworkMonitor.awaitChange. On resumption it records the incoming result, sets the sign
 * bit of label, and calls awaitChange again with itself as the continuation, so the suspended call
 * carries on from its saved label.
 */
package unnamed;

public final class SuspendingContinuation10 extends ContinuationBase {
    public Object result;
    public final NetworkMonitor this$0;
    public int label;

    public SuspendingContinuation10(NetworkMonitor networkMonitor, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = networkMonitor;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags the re-entry while leaving label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitChange(null, this);
    }
}
