/*
 * Continuation frame for AttachmentRepository2.isAttachmentUnused. When resumed, it saves the
 * value, sets label's sign bit and calls isAttachmentUnused again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProducerContinuation2 extends ContinuationBase {
    public String L$0;
    public int label;
    public Object result;
    public final AttachmentRepository2 this$0;

    public ProducerContinuation2(AttachmentRepository2 repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isAttachmentUnused(null, this);
    }
}
