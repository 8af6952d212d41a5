/*
 * Holds the state of a suspended ValueSource.produce call. invokeSuspend stores the resumed value
 * and calls produce again with this object, so produce can continue from where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SourceContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public ActionHandler3 owner;
    public StateHolder holder;
    public int pendingState;
    public final ValueSource delegate;

    public SourceContinuation(ValueSource source, Continuation continuation) {
        super(continuation);
        this.delegate = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.delegate.produce(null, this);
    }
}
