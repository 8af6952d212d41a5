/*
 * Saved state for a suspended shouldSkip call. Resuming stores the result and sets the top bit of
 * resultFlags to mark a resumption. It then re-enters shouldSkip with null arguments and this
 * object, and the saved state supplies what it needs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationBase {
    public int savedInt;
    public Object result;
    public int resultFlags;
    public final AttachmentUploader this_0;

    public SuspendingContinuation2(AttachmentUploader attachmentUploader, Continuation continuation) {
        super(continuation);
        this.this_0 = attachmentUploader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultFlags |= 0x80000000;
        return this.this_0.shouldSkip(null, null, null, this);
    }
}
