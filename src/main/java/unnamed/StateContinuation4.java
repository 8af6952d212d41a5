/*
 * Continuation frame for LoraMeshRelay.drainQueue that re-enters drainQueue with itself when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation4 extends ContinuationBase {
    /**
     * Only drainQueue sets and reads savedState; this class never reads it.
     */
    public RelayState savedState;
    public Object result;
    public final LoraMeshRelay this$0;
    public int label;

    public StateContinuation4(LoraMeshRelay loraMeshRelay, Continuation continuation) {
        super(continuation);
        this.this$0 = loraMeshRelay;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.drainQueue(this);
    }
}
