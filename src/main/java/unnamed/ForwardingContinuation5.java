/*
 * Serves as a continuation for ChangedFlags.await. t saves the resumed value, sets the sign bit of
 * label and calls await again with 0L, null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardingContinuation5 extends ek2 {
    public Holder2 result;
    public Object value;
    public int label;

    public ForwardingContinuation5(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ChangedFlags.await(0L, null, this);
    }
}
