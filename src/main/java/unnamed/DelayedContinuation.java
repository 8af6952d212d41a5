/*
 * Holds the suspended state of a call to LinkPreviewDao.deleteExpired, including a saved timeout,
 * so the call can resume later.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayedContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public long timeout;
    public final LinkPreviewDao owner;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label marks a resumption, so deleteExpired picks up its saved state and
        // timeout from this object rather than from the arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteExpired(0L, this, null);
    }

    public DelayedContinuation(final LinkPreviewDao owner, final Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
}
