/*
 * Continuation for SessionRatchet.sendMessage: t stores the resumed value, sets the sign bit of
 * stateBits, and re-enters sendMessage with null and zero arguments and itself last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RenderContinuation extends ek2 {
    public int stateBits;
    public final SessionRatchet owner;
    public Object result;

    public RenderContinuation(SessionRatchet owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        result = obj;
        stateBits |= Integer.MIN_VALUE;
        return owner.sendMessage(null, null, null, null, null, 0L, 0, false, this);
    }
}
