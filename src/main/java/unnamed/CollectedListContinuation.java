/*
 * Resumption frame for ItemCollector.collect: invokeSuspend stores the resumed value in result and
 * reenters collect with a null first argument and this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class CollectedListContinuation extends ContinuationBase {
    public List items;
    public CollectedItem item;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ItemCollector owner;

    public CollectedListContinuation(ItemCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the top bit keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
