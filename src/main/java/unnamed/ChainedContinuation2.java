/*
 * Resumption frame for ChainOwner.resume. The L$, I$ and B$ fields hold values across suspensions,
 * and invokeSuspend records the result, sets the top bit of state and re-enters resume with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation2 extends ContinuationBase {
    public ChainState L$0;
    public String L$1;
    public String[] L$2;
    public int I$0;
    public int I$1;
    public byte B$0;
    public Object result;
    public int state;
    public final ChainOwner owner;

    public ChainedContinuation2(ChainOwner chain, Continuation continuationBase) {
        super(continuationBase);
        this.owner = chain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, 0, this);
    }
}
