/*
 * Resumption state for Repository.loadInternal: invokeSuspend stores the resumed value and
 * re-enters loadInternal with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadInternalContinuation extends ContinuationBase {
    public final Repository owner;
    public Object result;
    public int label;

    public LoadInternalContinuation(Repository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadInternal it is resuming and should reuse this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInternal(null, this);
    }
}
