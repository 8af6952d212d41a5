/*
 * Continuation that keeps the suspended locals of FileTransferManager.setSessionState. Resuming
 * stores the input, sets the sign bit of state to mark a resumption, and re-enters setSessionState
 * with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableNode extends ContinuationBase {
    public TransferPhase context;
    public FlowState node;
    public int state;
    public Object input;
    public final FileTransferManager owner;

    public ResumableNode(FileTransferManager fileTransferManager, Continuation continuation) {
        super(continuation);
        this.owner = fileTransferManager;
    }

    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return this.owner.setSessionState(null, null, null, null, this);
    }
}
