package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: an obfuscated name of kotlin.coroutines.jvm.internal.SuspendLambda. Its lambdas name create
 * r(completion, value), with the arguments in R8's order; the runtime's create hands on to it.
 */
public abstract class ona extends ContinuationBase {
    public ona(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return r(completion, value);
    }

    public Continuation r(Continuation completion, Object value) {
        return super.create(value, completion);
    }
}
