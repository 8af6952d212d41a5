/*
 * Continuation frame for getAttachmentEntries. On resume it stores the result, sets the top bit of
 * label and calls the same method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation23 extends ContinuationBase {
    public final AttachmentRepository2 owner; public int label;
    public Object result;

    public ResultContinuation23(AttachmentRepository2 repo2, Continuation continuationBase) {
        super(continuationBase);
        this.owner = repo2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in 0x80000000 sets only the sign bit and leaves the lower label bits as they were.
        this.label |= 0x80000000;
        return owner.getAttachmentEntries(this);
    }
}
