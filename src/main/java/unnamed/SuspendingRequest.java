package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspension state for LinkManager.checkPeerAsync. t saves the resumed result, sets label's sign
 * bit, and calls it again with null and this object.
 */
public final class SuspendingRequest extends ek2
{
    public Object result;
    public String text;
    public int label;
    public final LinkManager owner;

    public SuspendingRequest(final LinkManager owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        // The sign bit is ORed in and the lower bits are kept, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkPeerAsync(null, this);
    }
}
