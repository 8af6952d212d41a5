/*
 * Resumption frame for SpoolPreferenceFlow.collect: on resume it stores the incoming result, sets
 * the sign bit of flags, and calls collect again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WrappedContinuation extends ContinuationBase {
    public Object result;
    public int flags;
    public final SpoolPreferenceFlow delegate;

    public WrappedContinuation(SpoolPreferenceFlow delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
