/*
 * Holds resumption data for emit on DispatchingSuspendFunction, with no saved locals beyond result
 * and label. Each resumption records the result, flags label with its top bit and calls emit
 * again, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link DispatchingSuspendFunction#emit}.
 */
public final class DispatchingStepContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final DispatchingSuspendFunction owner;

    public DispatchingStepContinuation(final DispatchingSuspendFunction owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
