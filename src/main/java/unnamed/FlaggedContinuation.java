/*
 * Resumption frame for a suspending ChatViewModel.shouldPreviewLink call. On resume it stores the
 * result, sets the high bit of label, and calls the method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlaggedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public boolean cancelled;

    public final ChatViewModel owner;

    public FlaggedContinuation(final ChatViewModel owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.shouldPreviewLink(null, null, false, this);
    }
}
