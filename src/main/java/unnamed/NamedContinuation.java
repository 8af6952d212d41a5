/*
 * Holds the suspended state, including a name, of a call to LinkPreviewRepository.loadPreviewBlob,
 * so the call can resume later.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NamedContinuation extends ContinuationBase {
    public int label;
    public String name;
    public Object result;
    public final LinkPreviewRepository owner;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit marks a resumption, so loadPreviewBlob reads its saved state from this
        // object rather than from its arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPreviewBlob(null, null, this);
    }

    public NamedContinuation(final LinkPreviewRepository owner, final Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
}
