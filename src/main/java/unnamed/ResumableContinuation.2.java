/*
 * Continuation for a suspended poll call: resuming it stores the result and re-enters action.poll
 * with this object, which keeps label between entries.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationBase {

    public int label;

    public Object result;

    public final PollAction action;

    public ResumableContinuation(PollAction pollAction, Continuation continuation) {
        super(continuation);
        this.action = pollAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as already under way when poll receives it
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.action.poll(null, this);
    }
}
