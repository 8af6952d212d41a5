/*
 * Continuation that forwards every resume to a wrapped continuation while reporting its own
 * TypeMapper as the context, and exposes the delegate for link traversal.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation2 implements Continuation, Linkable {
    public final Continuation delegate;
    public final TypeMapper context;

    public DelegatingContinuation2(Continuation delegate, TypeMapper context) {

        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final Linkable link() {
        Continuation delegate2 = this.delegate;
        Linkable lc;
        // link returns null when the delegate is not Linkable, which ends a chain walk at this
        // frame.
        if (delegate2 instanceof Linkable) {
            lc = (Linkable) delegate2;
        } else lc = null;
        return lc;
    }

    @Override
    public final TypeMapper getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
