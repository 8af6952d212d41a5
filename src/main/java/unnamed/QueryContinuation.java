/*
 * Holds the state of a suspended CompositeRoute.query call; on resume it stores the result, sets
 * the sign bit of label to mark a resumption and re-enters query with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class QueryContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CompositeRoute owner;

    public QueryContinuation(CompositeRoute owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(null, null, this);
    }
}
