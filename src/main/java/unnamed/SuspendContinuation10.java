/*
 * Continuation that carries the state of AttachmentRepository2.getBlobSizes. On resume it stores
 * the value, sets the sign bit of label and calls getBlobSizes again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends Continuation2 {
    public int label;
    public final AttachmentRepository2 owner;
    public Object result;

    public SuspendContinuation10(AttachmentRepository2 repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getBlobSizes(null, this);
    }
}
