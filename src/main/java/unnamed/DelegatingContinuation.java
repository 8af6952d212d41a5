/*
 * Resumption frame for CacheStore.fetch: on resume it stores the incoming result, sets the sign
 * bit of flags, and calls fetch again with 0L, itself as continuation, and null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationBase {
    public Object value;
    public int flags;
    public final CacheStore delegate;
    public String spilledString;
    public long spilledLong;

    public DelegatingContinuation(CacheStore delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.fetch(0L, this, null);
    }
}
