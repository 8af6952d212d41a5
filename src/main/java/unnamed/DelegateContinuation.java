/*
 * Continuation that records a resumed result and re-enters the owner's collect, passing itself and
 * a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegateContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ResumableFlow owner;

    public DelegateContinuation(ResumableFlow flowableBuilder, Continuation continuation) {
        super(continuation);
        this.owner = flowableBuilder;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        // The top bit set on label stays there for collect to read when it is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
