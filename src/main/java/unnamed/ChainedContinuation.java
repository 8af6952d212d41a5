/*
 * Resumption state for a suspended ModelFetcher.fetch call: resumeStep stores the result, sets the
 * top bit of label and re-enters fetch with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ModelFetcher owner;

    public ChainedContinuation(ModelFetcher binder, Continuation continuation) {
        super(continuation);
        this.owner = binder;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
