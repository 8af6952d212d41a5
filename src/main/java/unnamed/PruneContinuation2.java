/*
 * Keeps RatchetEpochStore.pruneStalePeers's loop state, such as its iterator, index and start
 * time, across a suspension. invokeSuspend stores the resumed value, sets the sign bit of label,
 * and re-enters pruneStalePeers with 0L and this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class PruneContinuation2 extends ContinuationBase {
    public long startTime;
    public int index;
    public Iterator iterator;
    public Object result;
    public int label;

    public final RatchetEpochStore owner;

    public PruneContinuation2(RatchetEpochStore ratchetEpochStore, Continuation continuation) {
        super(continuation);
        this.owner = ratchetEpochStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.pruneStalePeers(0L, this);
    }
}
