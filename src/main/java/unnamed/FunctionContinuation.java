/*
 * Continuation frame for ResumableFlow.resume: t stores the resumed value in result, sets the sign
 * bit of label, and calls resume again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FunctionContinuation extends ek2 {
    public final ResumableFlow function;
    public Object result;
    public int label;

    public FunctionContinuation(ResumableFlow resumableFlow, Continuation continuation) {
        super(continuation);
        this.function = resumableFlow;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.resume(null, this);
    }
}
