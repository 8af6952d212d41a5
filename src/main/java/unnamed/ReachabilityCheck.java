package unnamed;

/** Whether the call engine can reach a peer now (MeshRelay2 answers from the running MeshManager). */
public interface ReachabilityCheck {
    Boolean isReachable(String nodeId);
}
