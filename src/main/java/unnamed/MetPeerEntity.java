package unnamed;

/** A row of the met_peers table: when a peer was first and last met. */
public final class MetPeerEntity {
    public final String nodeId;
    public final long firstMetAt;
    public final long lastMetAt;

    public MetPeerEntity(String nodeId, long firstMetAt, long lastMetAt) {
        this.nodeId = nodeId;
        this.firstMetAt = firstMetAt;
        this.lastMetAt = lastMetAt;
    }

    public final String getNodeId() {
        return this.nodeId;
    }

    public final long getFirstMetAt() {
        return this.firstMetAt;
    }

    public final long getLastMetAt() {
        return this.lastMetAt;
    }
}
