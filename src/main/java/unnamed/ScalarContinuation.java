/*
 * Resume point for ScalarAnimator.animateTo, which keeps the resumed value and re-enters the
 * method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScalarContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final ScalarAnimator source;

    public ScalarContinuation(ScalarAnimator scalarAnimator, Continuation continuationBase) {
        super(continuationBase);
        this.source = scalarAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the top bit set, animateTo continues from its saved state, and the 0.0f argument
        // does not start a new animation.
        this.state |= Integer.MIN_VALUE;
        return this.source.animateTo(0.0f, this);
    }
}
