package unnamed;

/** A peer as the peer list needs it: the four columns PeerQuery kind 26 reads from peers. */
public final class PeerSummary {
    public final long lastSeenAt;
    public final String nodeId;
    public final String name;
    public final boolean verified;

    public PeerSummary(long lastSeenAt, String nodeId, String name, boolean verified) {
        this.lastSeenAt = lastSeenAt;
        this.nodeId = nodeId;
        this.name = name;
        this.verified = verified;
    }
}
