/*
 * Holds the state of RecordSyncer.buildSyncResults across suspension: results, sync state and
 * start time. On resume it stores the incoming value, sets label's sign bit to flag the resumption
 * and calls buildSyncResults again with itself.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class CollectionContinuation extends ContinuationBase {
    public ArrayList results;
    public SyncState state;
    public Object input;
    public int label;
    public final RecordSyncer syncer;
    public long startTime;

    public CollectionContinuation(RecordSyncer completableContinuation, Continuation continuation) {
        super(continuation);
        this.syncer = completableContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.buildSyncResults(null, this);
    }
}
