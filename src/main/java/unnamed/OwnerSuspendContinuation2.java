/*
 * Resumes ChatViewModel.handle after a suspension: stores the result, sets the sign bit of label
 * to mark a resumed call, then re-enters handle with a null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerSuspendContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final ChatViewModel owner;

    public OwnerSuspendContinuation2(ChatViewModel chatViewModel, Continuation continuationBase) {
        super(continuationBase);
        owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
