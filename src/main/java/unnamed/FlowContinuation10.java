/*
 * Holds the state of a suspended BlobStreamer.awaitReport call; on resume it stores the result,
 * sets the sign bit of label to mark a resumption and re-enters awaitReport with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation10 extends ContinuationBase {
   public Object result;
    public int label;
    public final BlobStreamer owner;

    public FlowContinuation10(BlobStreamer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitReport(0L, this);
    }
}
