/*
 * Holds suspension state for SessionKeyCache.trySend. On resumption it stores the value, sets
 * label's sign bit and calls owner.trySend(null, false, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StringContinuation extends ContinuationBase {
    /**
     * This class never assigns key, flag or offset, so they stay null, false and 0 unless other
     * code sets them.
     */
    public String key;
    public boolean flag;
    public final SessionKeyCache owner;
    public Object value;
    public int label;
    public long offset;

    public StringContinuation(final SessionKeyCache owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.trySend(null, false, this);
    }
}
