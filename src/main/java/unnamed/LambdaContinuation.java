/*
 * Continuation for SpoolPreferenceFlow.collect. Each resume stores the result, sets the sign bit
 * of label, and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LambdaContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SpoolPreferenceFlow owner;

    public LambdaContinuation(SpoolPreferenceFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
