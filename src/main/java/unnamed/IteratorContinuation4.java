/*
 * Carries BucketFlusher.evictStale's state between suspensions, keeping an iterator in L$0 and a
 * long in D$0. On resume, invokeSuspend stores the result, sets label's top bit and calls
 * evictStale again with this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation4 extends ContinuationBase {
    public long D$0;
    public Iterator L$0;
    public Object result;
    public int label;
    public final BucketFlusher this$0;

    public IteratorContinuation4(BucketFlusher bucketFlusher, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = bucketFlusher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evictStale(this);
    }
}
