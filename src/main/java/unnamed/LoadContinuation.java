/*
 * Resumption frame for FlowActionAdapter.c: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label, and calls c again with a null argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowActionAdapter repository;

    public LoadContinuation(FlowActionAdapter flowActionAdapter, Continuation continuation) {
        super(continuation);
        this.repository = flowActionAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.c(null, this);
    }
}
