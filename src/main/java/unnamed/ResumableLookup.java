/*
 * Holds the suspended state of LookupOwner.lookup; on resume it stores the value, sets the top
 * state bit and calls lookup again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableLookup extends ContinuationBase {
    public final LookupOwner owner;
    public int stateBits;
    public Object result;

    public ResumableLookup(LookupOwner r1, Continuation c) {
        super(c);
        owner = r1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return owner.lookup(null, this);
    }
}
