/*
 * Pairs a bounds source with a cancellable continuation. Its toString builds a debug line from the
 * instance hash in hex, an optional name taken from the continuation's context, the current bounds
 * and the continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class RequestInfo {
    public final BoundsProvider2 boundsSource;
    public final CancellableContinuation continuation;

    public RequestInfo(BoundsProvider2 boundsSource, CancellableContinuation continuation) {
        this.boundsSource = boundsSource;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        CancellableContinuation cont = this.continuation;

        NameElement element = (NameElement) cont.getContext().get(NameElement.KEY);
        String name;
        if (element != null) {
            name = element.name;
        } else {
            name = null;
        }

        int hash = this.hashCode();
        ContextRunner.checkRadix(16);
        String hex = Integer.toString(hash, 16);

        // currentBounds() is queried each time toString runs, so the text shows the bounds at that
        // moment.
        return "Request@" + hex
                + (name != null ? ArgChecks.wrap("[", name, "](") : "(")
                + "currentBounds()=" + this.boundsSource.currentBounds()
                + ", continuation=" + cont + ")";
    }
}
