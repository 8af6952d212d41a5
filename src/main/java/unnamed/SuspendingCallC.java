/*
 * Continuation frame for owner.resolve. invokeSuspend stores the resumed value, marks label with
 * its sign bit, and re-enters resolve with a null first argument and this frame, so the call
 * continues from the saved point.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallC extends ContinuationBase {
    public Object result;
    public int label;
    public final LookupOwner owner;

    public SuspendingCallC(LookupOwner lookupOwner, Continuation completion) {
        super(completion);
        this.owner = lookupOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
