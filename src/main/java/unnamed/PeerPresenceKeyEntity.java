package unnamed;

/** A row of the peer_presence_keys table: a peer's presence key of one generation. */
public final class PeerPresenceKeyEntity {
    public final String nodeId;
    public final long generation;
    public final byte[] key;
    public final long receivedAt;
    public final long rootTag;

    public PeerPresenceKeyEntity(String nodeId, long generation, byte[] key, long receivedAt, long rootTag) {
        this.nodeId = nodeId;
        this.generation = generation;
        this.key = key;
        this.receivedAt = receivedAt;
        this.rootTag = rootTag;
    }

    public final String getNodeId() {
        return this.nodeId;
    }

    public final long getGeneration() {
        return this.generation;
    }

    public final byte[] getKey() {
        return this.key;
    }

    public final long getReceivedAt() {
        return this.receivedAt;
    }

    public final long getRootTag() {
        return this.rootTag;
    }
}
