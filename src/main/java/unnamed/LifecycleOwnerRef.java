package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What CallController takes as its endpoint (DependencyFactory kind 7): built from a peer's contact flags, whether
 * the device has a network, the engine's DirectCallManager and whether a relay uploader is ready, so the ways a call
 * can reach a peer. Written from its constructor's caller. CoroutineTask2's end task reads an endpoint with a
 * telecom disconnect(DisconnectCause) from a receiver it names CallController too: that is the system call's
 * controls (PlacedCall), not this. R8 gave this name to other classes as well (a listener registry, a builder),
 * which come with their listed callers.
 */
public final class LifecycleOwnerRef {
    // A peer's contact flags by id (ServiceCoroutine kind 1, a suspend function of the id).
    public final Function2 contactFlags;
    // Whether this device has a network (ServiceFactory kind 9).
    public final Clock hasNetwork;
    public final DirectCallManager directCalls;
    // Whether a relay uploader is ready (ServiceFactory kind 10).
    public final Clock relayReady;

    public LifecycleOwnerRef(Function2 contactFlags, Clock hasNetwork, DirectCallManager directCalls, Clock relayReady) {
        this.contactFlags = contactFlags;
        this.hasNetwork = hasNetwork;
        this.directCalls = directCalls;
        this.relayReady = relayReady;
    }
}
