/*
 * Continuation frame that stores the resumed result in value, marks the resumption by setting the
 * sign bit of flags, and re-enters AttachmentUploader.deliverEnvelope with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation16 extends ContinuationBase {

    public EnvelopeState state;

    public String text;

    public Object value;

    public int flags;

    public final AttachmentUploader plan;

    public SuspendContinuation16(AttachmentUploader uploader, Continuation continuationBase) {
        super(continuationBase);
        this.plan = uploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        flags |= Integer.MIN_VALUE;
        return plan.deliverEnvelope(null, null, null, null, false, this);
    }
}
