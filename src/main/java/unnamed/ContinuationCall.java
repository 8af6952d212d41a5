/*
 * Coroutine continuation that, when resumed, stores the result and sets the top bit of label,
 * leaving its lower bits unchanged. It then re-enters ContextRunner.runCall with itself as the
 * only non-null argument, so label and result carry the resume state through this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationCall extends ContinuationBase {
    public int label;
    public Object result;

    public ContinuationCall(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Reports whatever runCall returns, which may be the suspension marker.
        return ContextRunner.runCall(null, null, null, null, null, null, null, null, null, null, this);
    }
}
