/*
 * Resumption object for a suspending call to FallbackHandler.handle. When resumed, it stores the
 * result, sets the sign bit of resumeState and calls handle again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation6 extends ContinuationBase {

    public final FallbackHandler owner;

    public Object result;

    public int resumeState;

    public SuspendCallContinuation6(FallbackHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-entry passes null, false and 0L; the state needed to continue is held in this object.
        return this.owner.handle(null, false, 0L, this);
    }
}
