/*
 * Holds the suspended state of monitor.collect across resumptions; invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls collect again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public final NetworkMonitor monitor;

    public FlowCollectContinuation(NetworkMonitor networkMonitor, Continuation continuation) {
        super(continuation);
        this.monitor = networkMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.monitor.collect(null, this);
    }
}
