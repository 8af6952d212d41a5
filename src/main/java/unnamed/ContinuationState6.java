/*
 * Continuation frame for Fetcher.fetch: t stores the resumed result, sets label's sign bit and
 * re-enters fetch with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState6 extends ek2 {
    public Object result;
    public int label;
    public final Fetcher owner;

    public ContinuationState6(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
