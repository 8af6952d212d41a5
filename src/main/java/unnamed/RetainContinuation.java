/*
 * Holds the suspended state of ReconnectWatcher.watch; resuming stores the result, sets label's
 * sign bit, calls watch with this continuation, ignores its return value and reports
 * COROUTINE_SUSPENDED to the caller every time.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetainContinuation extends ContinuationBase {
    public boolean Z$0;
    public Object result;
    public int label;
    public final ReconnectWatcher this$0;

    public RetainContinuation(ReconnectWatcher reconnectWatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = reconnectWatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.this$0.watch(this);
        return ym2.COROUTINE_SUSPENDED;
    }
}
