/*
 * Resumes EmptyFlow.collect after a suspension: stores the result, sets the sign bit of label to
 * mark a resumed call, then re-enters collect with a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorSuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final EmptyFlow collectorFlow;

    public CollectorSuspendContinuation(final EmptyFlow a, final Continuation dk) {
        super(dk);
        this.collectorFlow = a;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collectorFlow.collect(null, this);
    }
}
