/*
 * Resumption state for LookupOwner.resolve: invokeSuspend stores the resumed value and re-enters
 * resolve with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResolveContinuation extends ContinuationBase {
    public final LookupOwner owner;
    public Object result;
    public int label;

    public ResolveContinuation(LookupOwner lookupOwner, Continuation completion) {
        super(completion);
        this.owner = lookupOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells resolve it is resuming and should reuse this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
