/*
 * Continuation frame for FlowActionAdapter.process. It records the resumed result and re-enters
 * process with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableStep2 extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowActionAdapter this$0;

    public ResumableStep2(FlowActionAdapter flowActionAdapter, Continuation continuation) {
        super(continuation);
        this.this$0 = flowActionAdapter;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resume; the lower bits are kept for process to read.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
