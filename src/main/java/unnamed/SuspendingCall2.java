/*
 * Continuation frame for PendingReplies.awaitReply: on resume it stores the value in input, sets
 * the sign bit of label, and re-enters awaitReply with 0L and itself.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.coroutines.Continuation;

public final class SuspendingCall2 extends ContinuationBase {
    public Object input;
    public int label;
    public final PendingReplies owner;
    public CompletableDeferred result;

    public SuspendingCall2(PendingReplies pendingReplies, Continuation continuation) {
        super(continuation);
        this.owner = pendingReplies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitReply(0L, this);
    }
}
