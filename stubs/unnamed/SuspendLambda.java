package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in: the Kotlin runtime's SuspendLambda under the name GallerySaver extends; the runtime's base for the Java
// lambdas is ContinuationBase, which this only names.
public abstract class SuspendLambda extends ContinuationBase {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
