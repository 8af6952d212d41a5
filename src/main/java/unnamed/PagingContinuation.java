/*
 * Continuation that stores the value it is resumed with, sets its state bits and calls
 * SyncCoordinator.upload again with itself as the continuation; its payload, store, label and tag
 * fields are left for upload to fill and read.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PagingContinuation extends ContinuationBase {
    public byte[] payload;
    public BlobStore resultHolder;
    public String label;
    public String tag;
    public int stateBits;
    public Object result;
    public final SyncCoordinator owner;

    public PagingContinuation(final SyncCoordinator owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result, marks the continuation as resumed and re-enters the upload call.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.stateBits |= Integer.MIN_VALUE;
        // All three other arguments are null, so on this path upload has only this object to work
        // from.
        return owner.upload(null, null, null, this);
    }
}
