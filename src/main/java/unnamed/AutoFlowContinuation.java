/*
 * Holds the suspended state of AttachmentUploader.resolveLock, meaning its saved values, the
 * resume value and the state label, and re-enters resolveLock when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AutoFlowContinuation extends ContinuationBase {
    public TicketSession config;

    public AttachmentInfo session;

    public CacheEntry6 mediaSource;

    public Object value;

    public int label;

    public final AttachmentUploader owner;

    public AutoFlowContinuation(AttachmentUploader attachmentUploader, Continuation continuation) {
        super(continuation);
        this.owner = attachmentUploader;
    }

    /**
     * Stores the resume value and sets the label's sign bit. It then calls resolveLock with nulls
     * and with this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveLock(null, null, null, this);
    }
}
