package unnamed;

/** How a transport reaches a peer (EnvelopeStore.getLinkStatus): linked peers before merely reachable ones. */
public enum LinkStatus {
    None,
    Linked,
    Reachable;
}
