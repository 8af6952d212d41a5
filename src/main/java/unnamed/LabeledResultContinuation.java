/*
 * Resumption state for NetworkMonitor.await: resumeStep stores the result, sets the top bit of
 * label and re-enters await with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LabeledResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final NetworkMonitor owner;

    public LabeledResultContinuation(NetworkMonitor networkMonitor, Continuation continuation) {
        super(continuation);
        this.owner = networkMonitor;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(null, this);
    }
}
