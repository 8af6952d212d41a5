/*
 * Holds the suspended state of owner.mergeEntries: the map being merged, its iterator, the current
 * element and target, an index and the last resumed value.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

public final class MapMergeContinuation extends ContinuationBase {
    public final LoraProvisioner owner;
    public int stateBits;
    public LinkedHashMap merged;
    public Iterator entries;
    public PendingEntry element;
    public BleGattClient target;
    public int index;
    public Object value;

    public MapMergeContinuation(LoraProvisioner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of stateBits, then calls mergeEntries again with null and 0 as its
        // arguments and this object as the continuation that holds the saved fields.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.mergeEntries(null, 0, this);
    }
}
