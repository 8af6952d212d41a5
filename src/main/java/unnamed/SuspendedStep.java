/*
 * Continuation for ChatScreenHelpers.runCatchingCancellable, keeping a StepState between
 * suspensions and re-entering with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedStep extends ContinuationBase {
    public StepState L$0;
    public int label;
    public Object result;

    public SuspendedStep(Continuation continuation0) {
        super(continuation0);
    }

    @Override
    public final Object resumeStep(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        // Both leading arguments are passed as null on re-entry.
        return ChatScreenHelpers.runCatchingCancellable(null, null, this);
    }
}
