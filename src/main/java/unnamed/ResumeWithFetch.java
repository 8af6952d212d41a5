/*
 * Continuation for SessionRatchet.fetch that keeps two holders, a peer id, the resumed result and
 * label. On resumption it sets label's sign bit and re-enters fetch with null and zero arguments
 * and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWithFetch extends ContinuationBase {
    public final SessionRatchet owner;
    public Holder2 holderA;
    public Holder2 holderB;
    public String peerId;
    public Object result;
    public int label;

    public ResumeWithFetch(SessionRatchet ratchet, Continuation continuation) {
        super(continuation);
        this.owner = ratchet;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, null, null, null, null, 0L, null, this);
    }
}
