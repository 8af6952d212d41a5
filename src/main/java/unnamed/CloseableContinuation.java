/*
 * Suspension state for CloseableRunner.runClosing, holding a saved long, boolean and AutoCloseable
 * plus the resume value and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CloseableContinuation extends ContinuationBase {
    public long J$0;

    public boolean Z$0;

    public AutoCloseable L$0;

    public Object result;

    public int label;

    public final CloseableRunner this$0;

    public CloseableContinuation(CloseableRunner runner, Continuation continuation) {
        super(continuation);
        this.this$0 = runner;
    }

    /**
     * Sets the label's sign bit and re-enters runClosing with 0 and false as placeholders and this
     * object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runClosing(0L, false, this);
    }
}
