/*
 * Continuation for ResumableFlow.runWith. On resume it stores the result, sets the sign bit of
 * label and calls runWith again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowRunContinuation extends ContinuationBase {
    public final ResumableFlow owner;
    public Object result;
    public int label;

    public FlowRunContinuation(ResumableFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.runWith((Object) null, this);
    }
}
