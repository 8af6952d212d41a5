/*
 * Holds the suspended state of TransferManager.closeSession between resumptions, with label
 * recording the point reached. resume stores the incoming result in input, sets label's sign bit
 * and calls closeSession again, passing null for the other four arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransferStateContinuation extends ContinuationBase {
    public SourceRef job;
    public TransferState state;
    public Object input;
    public int label;
    public final TransferManager manager;

    public TransferStateContinuation(TransferManager transferManager, Continuation continuation) {
        super(continuation);
        this.manager = transferManager;
    }

    @Override
    public final Object resume(Object obj) {
        Object closeSession;
        this.input = obj;
        // The sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        TransferManager transferManager = this.manager;
        closeSession = transferManager.closeSession(null, null, null, null, this);
        return closeSession;
    }
}
