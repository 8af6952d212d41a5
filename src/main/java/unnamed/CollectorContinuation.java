package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowCollector delegate;

    public CollectorContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.delegate = flowCollector;
    }

    /**
     * Called on resumption; it re-enters emit with this object so execution continues after the
     * suspension point.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
