/*
 * Continuation object for AttachmentRepository2.removeOrphan. On resume it stores the result, sets
 * the sign bit of state to mark re-entry, and calls removeOrphan again with itself; tag and label
 * are storage for that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation13 extends ContinuationBase {
    public Object result;
    public int state;
    public final AttachmentRepository2 owner;
    public String tag;
    public String label;

    public SuspendContinuation13(AttachmentRepository2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= 0x80000000;
        return owner.removeOrphan(null, this);
    }
}
