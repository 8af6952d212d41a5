/*
 * Continuation frame for LinkPreviewCache.cachePreview: the public fields hold the suspended
 * call's locals and its state label, and each resume stores the result and re-enters cachePreview
 * with null arguments and this frame, so that the call continues from its saved state rather than
 * starting over.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class AuthResumeRunner extends ContinuationBase {
    public String username;
    public String token;
    public Object store;
    public Mutex session;
    public Object result;
    public int label;
    public final LinkPreviewCache owner;

    public AuthResumeRunner(LinkPreviewCache linkPreviewCache, Continuation completion) {
        super(completion);
        this.owner = linkPreviewCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return this.owner.cachePreview(null, null, this);
    }
}
