/*
 * Continuation for a suspending CacheEntryLoader.load call: its fields carry the key, state and
 * result across suspension, and invokeSuspend re-enters load with this object to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumeState extends ContinuationBase {
    public String key;
    public RouteFilter state;
    public Object result;
    public int resumeFlags;
    public final CacheEntryLoader owner;

    public SuspendResumeState(final CacheEntryLoader owner, final Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the state machine as resumed before re-entering the suspended call.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
