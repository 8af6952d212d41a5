/*
 * Suspend state for WalkieSession.playCue. The cue, collector and upstream fields keep locals
 * across suspensions. invokeSuspend stores the resumed result, sets label's sign bit to mark a
 * resumption, and re-enters playCue with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation4 extends ContinuationBase {
    public Cue cue;
    public LockHandle collector;
    public PageState upstream;
    public Object result;
    public int label;
    public final WalkieSession session;

    public FlowCollectContinuation4(WalkieSession session, Continuation continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.playCue(null, this);
    }
}
