/*
 * Continuation that carries state for SuspendFunctionHolder.f across suspensions. On resume it
 * records the result, sets the sign bit of labelState and calls f again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainContinuation extends ContinuationBase {
    public final SuspendFunctionHolder chain;
    public Object result;
    public int labelState;
    public String label;
    public Store lock;

    public ChainContinuation(SuspendFunctionHolder chain, Continuation continuation) {
        super(continuation);
        this.chain = chain;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.labelState |= Integer.MIN_VALUE;
        return this.chain.f(null, this);
    }
}
