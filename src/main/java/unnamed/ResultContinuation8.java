/*
 * Resumption frame for RemoteFetcher.fetch: invokeSuspend stores the resumed value, sets the top
 * bit of label, and calls fetch again with null and itself.
 */
package unnamed;

public final class ResultContinuation8 extends ContinuationBase {
    public Object result;
    public int label;
    public final RemoteFetcher owner;

    public ResultContinuation8(RemoteFetcher owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
