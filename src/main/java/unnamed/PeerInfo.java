/*
 * Immutable peer description holding a node id, a protocol version and capability bits. Every
 * constructor ends in the (capabilities, nodeId, protoVersion) one. equals compares all three
 * fields, and hashCode mixes the same three.
 */
package unnamed;

public final class PeerInfo {
    public final long capabilities;

    public final String nodeId;

    public final int protoVersion;

    public PeerInfo(String nodeId) {
        // A peer known only by its id gets zero capabilities and protocol version 0.
        this(0L, nodeId, 0);
    }

    public PeerInfo(long capabilities, String nodeId, int protoVersion) {
        // nodeId must be non-null; getClass() throws a NullPointerException otherwise.
        nodeId.getClass();
        this.capabilities = capabilities;
        this.nodeId = nodeId;
        this.protoVersion = protoVersion;
    }

    /** The order the Kotlin transports pass: node id, protocol version, capabilities. */
    public PeerInfo(String nodeId, int protoVersion, long capabilities) {
        this(capabilities, nodeId, protoVersion);
    }

    /** The node id under the name the Kotlin transports read, {@code peer.id}. */
    public String getId() {
        return this.nodeId;
    }

    public String toString() {
        long capabilities = this.capabilities;
        String nodeId = this.nodeId;
        int protoVersion = this.protoVersion;
        StringBuilder sb = new StringBuilder("Peer(nodeId=");
        sb.append(nodeId);
        sb.append(", protoVersion=");
        sb.append(protoVersion);
        sb.append(", capabilities=");
        sb.append(capabilities);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // This equals (protoVersion + nodeId.hashCode() * 31) * 31 + Long.hashCode(capabilities).
        // For example, id hash 1, version 2 and capabilities 0 give (2 + 31) * 31 = 1023.
        return Long.hashCode(this.capabilities) + Utils.hashCombine3(
                this.protoVersion,
                this.nodeId.hashCode() * 31,
                31
        );
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeerInfo)) {
            return false;
        }

        PeerInfo that = (PeerInfo) other;
        if (!Equality.areEqual(this.nodeId, that.nodeId)) return false;
        if (this.protoVersion != that.protoVersion) return false;
        return this.capabilities == that.capabilities;
    }
}
