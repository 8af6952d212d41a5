/*
 * Keeps the state of SessionKeyCache.getStaleKeys across a suspension. invokeSuspend stores the
 * result, sets the sign bit of stateBits to mark a resumed call, and calls getStaleKeys again with
 * itself.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationStateA extends Continuation3 {
    public final SessionKeyCache owner;
    public Object currentValue;
    public int stateBits;
    public Mutex mutex;
    public Set keys;
    public long timestamp;

    public ContinuationStateA(final SessionKeyCache owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.currentValue = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.getStaleKeys(this);
    }
}
