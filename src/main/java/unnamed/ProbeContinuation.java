/*
 * t keeps the resumed value in result, sets the sign bit of label, and then calls
 * owner.findAttachments again with null, 0L and zero arguments and this object last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProbeContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final AttachmentRepository owner;

    public ProbeContinuation(AttachmentRepository attachmentRepository, Continuation theContinuation) {
        super(theContinuation);
        this.owner = attachmentRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findAttachments(null, null, 0L, null, 0, this);
    }
}
