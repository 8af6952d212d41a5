/*
 * Holds the suspended state of PageSyncer.syncPage. resume stores the result, sets the sign bit of
 * label, and calls syncPage again with this object and a null page argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SyncPageContinuation extends ContinuationBase {
    public PageSnapshot page;
    public Object result;
    public int label;
    public final PageSyncer owner;

    public SyncPageContinuation(PageSyncer pageSyncer, Continuation continuationBase) {
        super(continuationBase);
        this.owner = pageSyncer;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.syncPage(null, this);
    }
}
