/*
 * Resumption state for RatchetEpochStore.pruneStaleEpochs. The time, count and iterator fields
 * keep the pruning loop's progress across suspension points. invokeSuspend re-enters the method
 * with this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class PruneStaleEpochsContinuation extends ContinuationBase {
    public final RatchetEpochStore owner;
    public long time;
    public int count;
    public Iterator iterator;
    public Object result;
    public int label;

    public PruneStaleEpochsContinuation(RatchetEpochStore ratchetEpochStore, Continuation completion) {
        super(completion);
        this.owner = ratchetEpochStore;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells pruneStaleEpochs it is resuming and must reuse this continuation's
        // saved loop state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pruneStaleEpochs(0L, this);
    }
}
