/*
 * Resumes a suspended LookupOwner call: invokeSuspend stores the delivered result, sets the sign
 * bit of state while keeping its other bits, and re-enters LookupOwner.resume with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LookupOwnerResumeContinuation extends ContinuationBase {
	public Object result;
    public int state;
    public final LookupOwner owner;

    public LookupOwnerResumeContinuation(LookupOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        this.state = this.state | 0x80000000;
        return this.owner.resume(null, this);
    }

}
