package unnamed;

/**
 * The call engine's telecom endpoint (CallController.endpoint, built by DependencyFactory kind 7): the system's side
 * of the calls, sharing the engine's DirectCallManager. Written from its constructor's caller; the disconnect that
 * CoroutineTask2 calls with the end reason comes with that file. R8 gave this name to other classes too (a listener
 * registry, a builder), which come with their listed callers.
 */
public final class LifecycleOwnerRef {
    // A peer's contact flags by id (ServiceCoroutine kind 1).
    public final ServiceCoroutine contactFlags;
    // Whether this device has a network (ServiceFactory kind 9).
    public final ServiceFactory hasNetwork;
    public final DirectCallManager directCalls;
    // Whether a relay uploader is ready (ServiceFactory kind 10).
    public final ServiceFactory relayReady;

    public LifecycleOwnerRef(ServiceCoroutine contactFlags, ServiceFactory hasNetwork, DirectCallManager directCalls, ServiceFactory relayReady) {
        this.contactFlags = contactFlags;
        this.hasNetwork = hasNetwork;
        this.directCalls = directCalls;
        this.relayReady = relayReady;
    }
}
