/*
 * Holds the suspended state of SearchOwner.search; on resume it stores the value, sets the top
 * state bit and calls search again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableSearch extends ContinuationBase {
    public final SearchOwner owner;
    /**
     * index, count, group and value are slots the owner can keep across a suspension.
     */
    public int index;
    public int count;
    public GroupKey group;
    public Object value;
    public int stateBits;
    public Object result;

    public ResumableSearch(SearchOwner r1, Continuation c) {
        super(c);
        owner = r1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return owner.search(null, null, this);
    }
}
