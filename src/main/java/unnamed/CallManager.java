package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The call screen's side of the call engine (DependencyFactory kind 8, beside TelecomCallSync, which keeps the system's
 * telecom calls in step): it follows CallController's calls for the call activity and the chat. Written from its
 * constructor's caller; the flows and actions its listed users read (CallActivity, FlowActionAdapter, SuspendTask,
 * SuspendTask4, StateMachineLambda, ActionDispatcher3) come with them.
 */
public final class CallManager {
    public final CallController controller;
    // The peer lookup (ServiceFactory kind 6).
    public final ServiceFactory peers;
    public final IdentityProvider identity;
    public final CoroutineScope scope;
    public final Logger3 logger;

    public CallManager(CallController controller, ServiceFactory peers, IdentityProvider identity, CoroutineScope scope, Logger3 logger) {
        this.controller = controller;
        this.peers = peers;
        this.identity = identity;
        this.scope = scope;
        this.logger = logger;
    }
}
