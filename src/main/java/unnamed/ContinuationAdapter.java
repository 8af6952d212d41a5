package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes by calling owner.process with itself.
 */
public final class ContinuationAdapter extends ContinuationBase {
    public final ChatViewModel owner;
    public Object input;
    public int state;

    public ContinuationAdapter(ChatViewModel chatViewModel, Continuation completion) {
        super(completion);
        this.owner = chatViewModel;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        // The sign bit tells process this is a resume rather than a first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
