/*
 * Continuation frame for CacheRepository.tryUpdate: resuming it stores the result and re-enters
 * tryUpdate with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LongArgContinuation extends ContinuationBase {
    public Object result;
    public final CacheRepository this$0;
    public int label;

    public LongArgContinuation(CacheRepository cacheRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = cacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tryUpdate(null, null, 0L, false, this);
    }
}
