/*
 * Holds the suspended state of TransferManager.updateStatus and resumes it with the received
 * event.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransitionInvokeContinuation extends Continuation2 {

    public TransferTask channel;

    public Object result;
    public int resultState;

    public TransferState flow;

    public TransferLock collector;
    public String tag;
    public final TransferManager owner;

    public TransitionInvokeContinuation(TransferManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object event) {
        this.result = event;
        // Setting the sign bit marks the next updateStatus call as a resumption. The null
        // arguments leave the call to restore its values from this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.updateStatus(null, null, null, this);
    }
}
