/*
 * Coroutine frame for AreaRepository.refreshData. Z$0 and L$0 keep a boolean and an AreaData
 * across suspensions, and t re-enters refreshData with false, null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends ek2 {
    public boolean Z$0;
    public AreaData L$0;
    public Object result;
    public int label;
    public final AreaRepository this$0;

    public RepositoryContinuation(AreaRepository areaRepository, Continuation continuation) {
        this$0 = areaRepository;
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this$0.refreshData(false, null, this);
    }
}
