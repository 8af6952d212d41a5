/*
 * Holds the suspended state of a RecordSyncer.discardRecord call. name, record and label keep
 * where that call stopped, and value keeps the result it resumes with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation2 extends ContinuationBase {
    public String name;
    public SyncRecord record;
    public Object value;
    public int label;
    public final RecordSyncer syncer;

    public SuspendingCallContinuation2(RecordSyncer syncer, Continuation completion) {
        super(completion);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The top bit of label is set before discardRecord is re-entered with this object, so a
        // resumption is marked apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.syncer.discardRecord(null, this);
    }
}
