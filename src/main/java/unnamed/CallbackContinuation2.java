/*
 * Continuation for LookupOwner.lookup: when resumed, it stores the value in result, sets the sign
 * bit of label and calls lookup again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallbackContinuation2 extends ek2 {
    public final LookupOwner owner;
    public int label;
    public Object result;

    public CallbackContinuation2(LookupOwner lookupOwner, Continuation completion) {
        super(completion);
        this.owner = lookupOwner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookup(null, this);
    }
}
