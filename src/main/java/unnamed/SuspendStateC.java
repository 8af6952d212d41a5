/*
 * Keeps FileTransferManager.joinWithRetry's locals (cause, record, time) across suspension;
 * invokeSuspend stores its argument in parent.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateC extends ContinuationBase {
    public DeregistrationHandle cause;
    public TransferRecord record;
    public long time;
    public Object parent;
    public int label;
    public final FileTransferManager manager;

    public SuspendStateC(FileTransferManager fileTransferManager, Continuation continuationBase) {
        super(continuationBase);
        this.manager = fileTransferManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws TransferFailure {
        this.parent = obj;
        // Sets label's sign bit before re-entry, so 2 becomes 0x80000002; a TransferFailure from
        // joinWithRetry passes straight out.
        this.label |= Integer.MIN_VALUE;
        return this.manager.joinWithRetry(null, this);
    }
}
