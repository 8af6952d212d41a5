package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Keeps TelecomCallSync.processCalls' state across a suspension. resume re-enters processCalls with
 * this object.
 */
public final class ResumeContinuationC extends ContinuationBase {
    public Object result;
    public int label;
    public final TelecomCallSync this$0;

    public ResumeContinuationC(TelecomCallSync callManager, Continuation continuation) {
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
