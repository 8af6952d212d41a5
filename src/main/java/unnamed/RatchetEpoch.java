package unnamed;

/** A row of the ratchet_local_epochs table: our key pair of one ratchet epoch with a peer. */
public final class RatchetEpoch {
    public final long createdAt;
    public final String peerId;
    public final int epoch;
    public final byte[] priv;
    public final byte[] pub;

    public RatchetEpoch(long createdAt, String peerId, int epoch, byte[] priv, byte[] pub) {
        this.createdAt = createdAt;
        this.peerId = peerId;
        this.epoch = epoch;
        this.priv = priv;
        this.pub = pub;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final int getEpoch() {
        return this.epoch;
    }

    public final byte[] getPriv() {
        return this.priv;
    }

    public final byte[] getPub() {
        return this.pub;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }
}
