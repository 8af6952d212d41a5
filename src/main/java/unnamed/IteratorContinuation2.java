/*
 * Saved state for a suspended releaseBlobs call. The L$ fields keep its locals across suspension.
 * Resuming stores the result, sets the label's top bit and calls releaseBlobs again with this
 * object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation2 extends ContinuationBase {
    public BlobRecord L$0;
    public BlobExchange L$1;
    public Exception L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final BlobExchange this$0;

    public IteratorContinuation2(BlobExchange exchange, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = exchange;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The set top bit tells releaseBlobs this is a resumption, so it reuses this object
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.releaseBlobs(null, this);
    }
}
