/*
 * Resumption frame for FloatAnimator.animate: invokeSuspend keeps the resumed value in result,
 * marks label with its top bit, and reenters animate with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class FloatStateContinuation extends ContinuationBase {
    public Function3 function;
    public Clock clock;
    public float value;
    public Object result;
    public int label;
    public final FloatAnimator owner;

    public FloatStateContinuation(FloatAnimator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; the lower bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, null, this);
    }
}
