/*
 * Keeps the suspended state of ForwardRepositoryImpl.put between suspensions: chunk, lock, sync
 * state, two flags, offset and length. invokeSuspend stores the resume value in data and re-enters
 * put with null and zero arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChunkSyncContinuation extends ContinuationBase {
    public EnvelopeEntity chunk;
    public Mutex session;
    public SyncState state;
    public boolean flagA;
    public boolean flagB;
    public long offset;
    public long length;
    public Object data;
    public int label;
    public final ForwardRepositoryImpl recordVar;

    public ChunkSyncContinuation(ForwardRepositoryImpl forwardRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.recordVar = forwardRepositoryImpl;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.data = obj;

        // Sets the sign bit so that put, by the usual Kotlin suspend convention, resumes from this
        // saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.recordVar.put(null, 0, 0, this);
    }
}
