/*
 * Pairs a lifecycle-owner reference with a back dispatcher and refuses to be built when both are
 * null.
 */
package unnamed;

public final class BackDispatcherHolder {
    public final LifecycleOwnerRef navigationDispatcher;
    public final BackDispatcher backDispatcher;

    public BackDispatcherHolder(LifecycleOwnerRef lifecycleOwnerRef, BackDispatcher backDispatcher) {
        this.navigationDispatcher = lifecycleOwnerRef;
        this.backDispatcher = backDispatcher;
        // backDispatcher is tested only when the first reference is null, so construction succeeds
        // if either one is set.
        if ((lifecycleOwnerRef == null ? backDispatcher : lifecycleOwnerRef) == null) {
            Logger3.error("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
