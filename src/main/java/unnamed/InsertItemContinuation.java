/*
 * Holds the suspended state of the owner's insertItem call and, on resume, stores the result,
 * flags label with its high bit and calls insertItem again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InsertItemContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final GroupRepository owner;
    public GroupRecord state;

    public InsertItemContinuation(GroupRepository knitRepository, Continuation continuation) {
        super(continuation);
        owner = knitRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.insertItem(null, this);
    }
}
