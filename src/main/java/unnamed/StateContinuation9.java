/*
 * Suspend state for MeshCoroutineDispatcher.applyCache. The collected, cursor and keys fields keep
 * locals across suspensions. invokeSuspend stores the resumed result, sets label's sign bit to
 * mark a resumption, and re-enters applyCache with null and this continuation.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class StateContinuation9 extends ContinuationBase {
    public Set collected;
    public LockHandle cursor;
    public MeshManager keys;
    public Object result;
    public int label;
    public final MeshCoroutineDispatcher owner;

    public StateContinuation9(MeshCoroutineDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyCache(null, this);
    }
}
