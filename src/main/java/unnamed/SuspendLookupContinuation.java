/*
 * Holds the state of a suspended ResultStore.lookup. On resume, t keeps the delivered value in
 * result and re-enters lookup with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLookupContinuation extends ek2 {
    public String key;
    public int label;
    public final ResultStore repository;
    public Object result;
    public long timestamp;

    public SuspendLookupContinuation(ResultStore resultStore, Continuation continuation) {
        super(continuation);
        this.repository = resultStore;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so the other bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.lookup(0L, this, null);
    }
}
