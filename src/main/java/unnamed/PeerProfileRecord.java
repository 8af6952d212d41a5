package unnamed;

/** A row of the peer_profiles table: a peer's signed profile as it arrived, with its signature. */
public final class PeerProfileRecord {
    public final String nodeId;
    public final byte[] signed;
    public final byte[] sig;
    public final long sentAt;

    public PeerProfileRecord(String nodeId, byte[] signed, byte[] sig, long sentAt) {
        this.nodeId = nodeId;
        this.signed = signed;
        this.sig = sig;
        this.sentAt = sentAt;
    }
}
