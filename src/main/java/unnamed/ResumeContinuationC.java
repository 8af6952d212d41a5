package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Keeps CallManager3.processCalls' state across a suspension. resume re-enters processCalls with
 * this object.
 */
public final class ResumeContinuationC extends ContinuationBase {
    public Object result;
    public int label;
    public final CallManager3 this$0;

    public ResumeContinuationC(CallManager3 callManager, Continuation continuation) {
        super(continuation);
        this.this$0 = callManager;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object obj) {
        this.result = obj;
        // The sign bit of label marks that execution is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processCalls(null, this);
    }
}
