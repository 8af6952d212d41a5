/*
 * Continuation for PollAction.pollOnce: on resume it stores the value, sets the top bit of
 * resumeFlags and calls pollOnce again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation9 extends ContinuationBase {
    public Object result;

    public int resumeFlags;

    public final PollAction owner;

    public ResumeContinuation9(PollAction pollAction, Continuation completion) {
        super(completion);
        this.owner = pollAction;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= 0x80000000;
        return this.owner.pollOnce(null, this);
    }
}
