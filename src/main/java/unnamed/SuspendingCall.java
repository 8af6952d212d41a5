/*
 * Suspension state for RaceFlow.a. t saves the resumed result, sets label's sign bit, and calls a
 * again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCall extends ek2
{
    public Object result;
    public int label;
    public final RaceFlow owner;

    public SuspendingCall(final RaceFlow owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        // For example, label 1 becomes -2147483647, with the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
