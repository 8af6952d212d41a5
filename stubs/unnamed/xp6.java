package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: an obfuscated name of kotlin.coroutines.jvm.internal.SuspendLambda. Its lambdas name create
 * s(completion, value), with the arguments in R8's order; the runtime's create and ContinuationBase's r (which its
 * invoke runs) hand on to it.
 */
public abstract class xp6 extends ContinuationBase {
    public xp6(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return s(completion, value);
    }

    @Override
    public Continuation r(Continuation completion, Object value) {
        return s(completion, value);
    }

    public Continuation s(Continuation completion, Object value) {
        return super.r(completion, value);
    }
}
