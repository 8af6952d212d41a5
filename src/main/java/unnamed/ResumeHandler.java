/*
 * Holds the resume state of a suspended PlaybackController.cancelSession call: invokeSuspend
 * stores the result, sets the sign bit of state, and re-enters cancelSession with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeHandler extends ContinuationBase {
    public Object result;
    public int state;
    public final PlaybackController owner;

    public ResumeHandler(PlaybackController playbackService, Continuation continuation) {
        super(continuation);
        this.owner = playbackService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.cancelSession(this);
    }
}
