/*
 * Suspension state for SyncRepository.updateLimit: on resume it stores the result, sets the top
 * bit of labelIndex and re-enters updateLimit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PagingContinuation2 extends ContinuationBase {
    public int state;
    public long offset;
    public Object value;
    public int labelIndex;
    public final SyncRepository owner;

    public PagingContinuation2(SyncRepository arg0, Continuation arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.updateLimit(null, null, 0, 0L, this);
    }
}
