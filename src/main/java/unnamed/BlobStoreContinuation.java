/*
 * Suspended-call frame for BlobStore.process: invokeSuspend stores the resumed value, flags label
 * as resuming and calls process again with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BlobStoreContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final BlobStore store;

    public BlobStoreContinuation(BlobStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.process(this);
    }
}
