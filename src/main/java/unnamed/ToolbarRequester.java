/*
 * Starts the toolbar coroutine for a host fragment and keeps at most one running. The launched Job
 * is stored in the fragment's coordinatorOwner, and a new one starts only if none exists or the
 * stored one is no longer active. The fragment must be attached and a ToolbarState must be found
 * near it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ToolbarRequester {
    public HostFragment fragment;
    public LifecycleState state = LifecycleState.Uninitialized;

    public final void request() {
        // An uninitialized requester is only logged; the request still goes ahead.
        if (this.state == LifecycleState.Uninitialized) {
            Logs.error("ToolbarRequester is not initialized.");
        }
        HostFragment hostFragment = this.fragment;
        if (hostFragment != null && hostFragment.isAttached) {
            Job flow = hostFragment.coordinatorOwner;
            if (flow == null || !flow.isActive()) {
                ToolbarState toolbarState = (ToolbarState) ContextRunner2.findNearest(hostFragment, ToolbarKey.KEY);
                if (toolbarState != null) {
                    CoroutineScope scope = hostFragment.getCoroutineScope();
                    // UNDISPATCHED runs the handler on the calling thread until its first
                    // suspension, and the returned Job replaces the previous one.
                    hostFragment.coordinatorOwner = BuildersKt.launch(scope, null, CoroutineStart.UNDISPATCHED, new MeshFrameHandler(hostFragment, toolbarState, null, (byte) 14), 1);
                }
            }
        }
    }
}
