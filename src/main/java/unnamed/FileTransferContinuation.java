/*
 * Holds the suspended state of the manager's handlePayload call. On resumption it stores the
 * incoming result, sets the top bit of label and re-enters handlePayload with itself as
 * continuation, passing null and zero for the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FileTransferContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FileTransferManager manager;

    public FileTransferContinuation(FileTransferManager fileTransferManager, Continuation continuation) {
        super(continuation);
        this.manager = fileTransferManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.handlePayload(null, null, 0L, this);
    }
}
