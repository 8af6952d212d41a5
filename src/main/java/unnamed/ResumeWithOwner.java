/*
 * Continuation frame that, when resumed, records the result and calls Stepper.step again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWithOwner extends ContinuationBase {
    public Object result;
    public final Stepper this$0;
    public int label;

    public ResumeWithOwner(Stepper stepper, Continuation continuation) {
        super(continuation);
        this.this$0 = stepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label is set on every resume, and the other bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.step(null, this);
    }
}
