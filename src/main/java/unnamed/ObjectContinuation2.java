/*
 * Suspended frame for RatchetEpochStore.loadRecords; resume stores the result, sets label's sign
 * bit and re-enters loadRecords with null, 0 and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ObjectContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final RatchetEpochStore source;

    public ObjectContinuation2(RatchetEpochStore ratchetEpochStore, Continuation continuationBase) {
        super(continuationBase);
        this.source = ratchetEpochStore;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.source.loadRecords(null, 0, this);
    }
}
