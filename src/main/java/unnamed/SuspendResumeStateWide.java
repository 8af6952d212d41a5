/*
 * Continuation for AttachmentUploader.storeVerified. Its fields hold the session, request,
 * context, name and response across suspension, and invokeSuspend stores the resumed result and
 * re-enters storeVerified with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumeStateWide extends ContinuationBase {
    public UploadSession session;
    public UploadRequest request;
    public Fetcher context;
    public String name;
    public UploadResponse response;
    public Object result;
    public int resumeFlags;
    public final AttachmentUploader owner;
    
    public SuspendResumeStateWide(final AttachmentUploader owner, final Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the state machine as resumed before re-entering the suspended call.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.storeVerified(null, null, null, null, null, null, this);
    }
}
