package unnamed;

import kotlin.coroutines.Continuation;

public final class CallChainContinuation extends ContinuationBase {
    public ChainInput decoded;
    public ChainScope scope;
    public ChainState state;
    public Object handlerCand;
    public ChainHandler explicitHandler;
    public ChainCallback callback;
    public int step;
    public Object result;
    public int label;
    public final CallChain chain;

    public CallChainContinuation(final CallChain chain, final Continuation context) {
        super(context);
        this.chain = chain;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks label as resuming; the nulls are ignored because the state is read back from this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.chain.invoke(null, null, null, null, null, null, this);
    }
}
