/*
 * Continuation frame for SwitchStep.invoke: keeps the resumed result, sets the top bit of label,
 * then calls invoke again, passing itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WmResumeContinuation extends ContinuationBase {
    public int label;
    public final SwitchStep owner;

    public Object result;

    public WmResumeContinuation(SwitchStep owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
