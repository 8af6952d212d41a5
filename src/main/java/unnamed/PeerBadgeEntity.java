package unnamed;

/** A row of the peer_badges table: a badge a peer shows, at its position. */
public final class PeerBadgeEntity {
    public final String nodeId;
    public final int position;
    public final byte[] wrapper;
    public final byte[] r;

    public PeerBadgeEntity(String nodeId, int position, byte[] wrapper, byte[] r) {
        this.nodeId = nodeId;
        this.position = position;
        this.wrapper = wrapper;
        this.r = r;
    }

    public final String getNodeId() {
        return this.nodeId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final byte[] getWrapper() {
        return this.wrapper;
    }

    public final byte[] getR() {
        return this.r;
    }
}
