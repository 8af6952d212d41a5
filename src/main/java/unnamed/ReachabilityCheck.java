package unnamed;

import kotlin.coroutines.Continuation;

/** Whether the call engine can reach a peer now (MeshRelay2 answers from the running MeshManager). */
public interface ReachabilityCheck {
    Boolean isReachable(String nodeId);

    Object fetchPeer(String nodeId, Continuation continuation);
}
