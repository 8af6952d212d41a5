/*
 * Continuation frame for GroupRepository.updateEntry. On resume it stores the value, sets label's
 * sign bit and re-enters updateEntry with null, null, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation5 extends ContinuationBase {
    public String L$0;
    public int label;
    public Object result;

    public final GroupRepository owner;

    public FlowContinuation5(GroupRepository knitRepository, Continuation completion) {
        super(completion);
        owner = knitRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEntry(null, null, 0L, this);
    }
}
