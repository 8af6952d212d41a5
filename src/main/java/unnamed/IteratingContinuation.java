package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

// Captured-state continuation for PartialFileCache.evictStale. Keeps the loop state (index,
// current element, the list and its iterator) and the raw resume value in `result`, then
// re-enters evictStale on `owner`.
public final class IteratingContinuation extends ContinuationBase {
    public final PartialFileCache owner;
    /**
     * These fields are written only by evictStale. This class sets only result and the sign bit,
     * so index, current, items, state and iterator keep the loop position from before the
     * suspension.
     */
    public int index;
    public Object current;
    public Object result;
    public int stateBits;
    public ArrayList items;
    public BinaryFunction state;
    public Iterator iterator;

    public IteratingContinuation(PartialFileCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return owner.evictStale(null, this);
    }
}
