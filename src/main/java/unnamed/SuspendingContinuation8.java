/*
 * Holds continuation state for LinkManager.canAttemptLink: each resume stores the result, sets the
 * sign bit of labelBits, and calls canAttemptLink again with a null first argument and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation8 extends ContinuationBase
{
    public final LinkManager source;
    public Object result;
    public String requestKey;
    public String requestTag;
    public int labelBits;
    
    public SuspendingContinuation8(final LinkManager source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.canAttemptLink(null, this);
    }
}
