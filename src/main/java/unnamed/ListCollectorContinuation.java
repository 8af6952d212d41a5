/*
 * Keeps the state of BundleLoader.createBundle across a suspension. Its fields carry the lists,
 * the cursor and the result list. invokeSuspend stores the result, sets the sign bit of stateBits
 * to mark a resume, and calls createBundle again.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ListCollectorContinuation extends Continuation3 {

    public ListSource sourceList;
    public ListSource currentValue;
    public Object savedResult;
    public ContinuationStateB cursor;
    public List resultList;
    public int stateBits;
    public final BundleLoader owner;

    public ListCollectorContinuation(final BundleLoader owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        savedResult = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.createBundle(this);
    }
}
