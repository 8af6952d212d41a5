/*
 * Wraps a suspended call of an AsyncOperation: invokeSuspend stores the resumed value and sets the
 * sign bit of continuationFlags, keeping its other bits, then re-enters owner.resume with this
 * wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper9 extends ContinuationBase {
    public final AsyncOperation owner;
    public CallerState callerState;
    public PendingResult pendingResult;
    public Object resultValue;
    public int continuationFlags;

    public ContinuationWrapper9(AsyncOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        this.continuationFlags |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
