/*
 * Carries the url, blob and mutex of a suspended LocaleSource.resolvePreview call between
 * suspensions. Each resume stores the value in result, sets the sign bit of label and calls
 * resolvePreview again with nulls and this continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob;
import kotlin.coroutines.Continuation;

public final class LinkPreviewContinuation extends ContinuationBase {
    public String url;
    public LinkPreviewBlob blob;
    public CoroutineMutex mutex;
    public Object result;
    public int label;
    public final LocaleSource owner;

    public LinkPreviewContinuation(LocaleSource localeSource, Continuation continuation) {
        super(continuation);
        this.owner = localeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolvePreview(null, null, this);
    }
}
