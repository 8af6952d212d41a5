package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Direct calls: a call carried over a direct link between the two devices rather than the mesh. Koin builds one
 * (DependencyFactory kind 28) and hands the same instance to the call engine (CallController) and to its telecom
 * endpoint (LifecycleOwnerRef). While a direct link is up, outgoingFlow holds that link's local network, which the
 * WebRTC audio manager reads as its CallSettings. Written from its callers; the lane and event handling that the
 * listed files call (readEvents, handleCall, checkReachable, discoverPeer, dialLane, reportLane) come with them.
 */
public final class DirectCallManager {
    // Opens the signaling sockets (ServiceFactory kind 11).
    public final Clock sockets;
    public final CoroutineScope scope;
    public final Logger2 audio;
    // The ICE servers for a direct call (ServiceCoroutine, a suspend function).
    public final Function2 iceServers;
    public final Clock keys;
    // Whether direct calling is on (the setting, false until it emits).
    public final BooleanStateSupplier enabled;
    public final Logger3 logger;
    // Where call events go (the container's CallListener).
    public final ServiceAction events;
    // The local network of the direct link while one is up, else null.
    public final CallSettings outgoingFlow = new CallSettings();

    public DirectCallManager(Clock sockets, CoroutineScope scope, Logger2 audio, Function2 iceServers,
                             Clock keys, BooleanStateSupplier enabled, Logger3 logger, ServiceAction events) {
        this.sockets = sockets;
        this.scope = scope;
        this.audio = audio;
        this.iceServers = iceServers;
        this.keys = keys;
        this.enabled = enabled;
        this.logger = logger;
        this.events = events;
    }
}
