/*
 * Continuation frame for Connector.connect. On resume it stores the result and calls connect again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateCarryingContinuation extends ContinuationBase {
    /**
     * These three pending fields are never touched in this class; they are set and read by connect
     * on this frame.
     */
    public Object pendingFirst;
    public Object pendingSecond;
    public int pendingIndex;
    public Object result;
    public final Connector this$0;
    public int label;

    public StateCarryingContinuation(Connector connector, Continuation continuation) {
        super(continuation);
        this.this$0 = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(null, this);
    }
}
