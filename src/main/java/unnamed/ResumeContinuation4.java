/*
 * Continuation object that CompositeRoute.execute uses to resume its suspended work with the value
 * it receives.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation4 extends ContinuationBase {
    public final CompositeRoute owner;
    public int label;
    public Object result;

    public ResumeContinuation4(CompositeRoute compositeRoute, Continuation continuation) {
        super(continuation);
        this.owner = compositeRoute;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so execute can tell it apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because the state needed to continue lives in this continuation.
        return this.owner.execute(null, null, null, this);
    }
}
