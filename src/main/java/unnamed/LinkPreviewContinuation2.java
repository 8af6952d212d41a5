/*
 * Continuation object for LinkPreviewRepo.loadPreview; its fields hold a url, bytes, a blob, an
 * entry and a refresh flag across a suspension.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob;
import kotlin.coroutines.Continuation;

public final class LinkPreviewContinuation2 extends Continuation3 {
    public String url;
    public byte[] bytes;
    public LinkPreviewBlob blob;
    public LinkPreviewEntry entry;
    public boolean refresh;
    public Object result;
    public int label;
    public final LinkPreviewRepo repo;

    public LinkPreviewContinuation2(LinkPreviewRepo repo, Continuation completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then passes this object back into loadPreview with
        // placeholder arguments.
        this.label |= -2147483648;
        return this.repo.loadPreview(null, null, false, this);
    }
}
