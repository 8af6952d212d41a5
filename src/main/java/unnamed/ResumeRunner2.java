/*
 * Continuation frame for ChatViewModel.showMediaError: on each resume it records the result and
 * re-enters showMediaError with a null argument and this frame, whose label carries the saved
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeRunner2 extends ContinuationBase {
    public final ChatViewModel owner;
    public Object result;
    public int label;

    public ResumeRunner2(ChatViewModel chatViewModel, Continuation completion) {
        super(completion);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return this.owner.showMediaError(null, this);
    }
}
