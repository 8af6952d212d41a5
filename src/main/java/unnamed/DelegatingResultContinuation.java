/*
 * Continuation that resumes SyncCoordinator.mergeMaps: invokeSuspend records the result, sets the
 * sign bit of labelState and re-enters mergeMaps with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingResultContinuation extends ContinuationBase {
    public Object result;
    public int labelState;
    public final SyncCoordinator owner;

    public DelegatingResultContinuation(SyncCoordinator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.mergeMaps(null, null, this);
    }
}
