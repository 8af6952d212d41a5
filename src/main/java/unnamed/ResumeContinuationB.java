/*
 * Holds BaseSyncController.runSync's state across a suspension; resume stores the result and
 * re-enters runSync with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuationB extends ContinuationBase {
    public Object result;
    public int label;
    public final BaseSyncController this$0;

    public ResumeContinuationB(BaseSyncController baseSyncController, Continuation continuation) {
        super(continuation);
        this.this$0 = baseSyncController;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resumption of the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSync(null, this);
    }
}
