/*
 * Continuation for MeshCoroutineDispatcher.releaseHeldReactions: t stores the resumed value, sets
 * the sign bit of stateBits, and calls releaseHeldReactions again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation11 extends ek2 {
    public int stateBits;
    public final MeshCoroutineDispatcher owner;
    public Object result;

    public ResumeContinuation11(MeshCoroutineDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        result = obj;
        stateBits |= Integer.MIN_VALUE;
        return this.owner.releaseHeldReactions(null, this);
    }
}
