/*
 * Resumption frame for Fetcher.fetch: invokeSuspend saves the resumed value, sets the top bit of
 * state, and re-enters fetch with this frame and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation2 extends ContinuationBase {
    public final Fetcher owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }

    public FetchContinuation2(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.owner = fetcher;
    }
}
