/*
 * Stores a Selector's key, its success, failure and cancel callbacks, a context and a timeout
 * policy. It also holds an index and a result that are filled in later and that cancel releases.
 */
package unnamed;

public final class PendingCall {
    public final Object key;
    public final ClauseFunction onFailure;
    public final ClauseFunction onSuccess;
    public final ClauseFunction onCancel;
    public final Object context;
    /**
     * Starts at -1 and is passed to cleanupSlot when the result is a SegmentNode.
     */
    public int index;
    public Object pendingResult;
    public final Selector owner;
    public final ClauseBlock timeoutPolicy;

    public PendingCall(final Selector owner, final Object key, final ClauseFunction onSuccess, final ClauseFunction onFailure, final Object context, final ClauseBlock timeoutPolicy, final ClauseFunction onCancel) {
        this.owner = owner;
        this.key = key;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.context = context;
        this.timeoutPolicy = timeoutPolicy;
        this.onCancel = onCancel;
        this.index = -1;
    }

    public final void cancel() {
        final Object pendingResult = this.pendingResult;
        // A SegmentNode result frees its slot using this call's index and the owner's context. A
        // Cancelable result is disposed, and null or any other value is left alone.
        if (pendingResult instanceof SegmentNode) {
            ((SegmentNode)pendingResult).cleanupSlot(this.index, this.owner.context);
            return;
        }
        Cancelable cancelable;
        if (pendingResult instanceof Cancelable) {
            cancelable = (Cancelable)pendingResult;
        }
        else {
            cancelable = null;
        }
        if (cancelable != null) {
            cancelable.dispose();
        }
    }
}
