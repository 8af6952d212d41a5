/*
 * Suspension frame for CacheLimiter.refreshProfiles: it keeps an int, an iterator and a string
 * across suspensions, and invokeSuspend stores the result, sets label's sign bit and re-enters
 * refreshProfiles.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends BaseContinuation {
    public int I$0;
    public Iterator l$0;
    public String l$1;
    public Object result;
    public int label;
    public final CacheLimiter this$0;

    public ResumableContinuation(CacheLimiter cacheLimiter, Continuation continuation) {
        super(continuation);
        this.this$0 = cacheLimiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshProfiles(this);
    }
}
