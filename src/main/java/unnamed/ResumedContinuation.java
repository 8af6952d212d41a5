/*
 * Continuation for a SuspendingTask. When resumed, it stores the result, sets the sign bit of
 * label and calls the owner's execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumedContinuation extends ContinuationBase {
    public int label;
    public final SuspendingTask owner;
    public Object result;

    public ResumedContinuation(SuspendingTask owner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
