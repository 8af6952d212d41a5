package unnamed;

/** A row of the ratchet_local_epochs table as the older insert adapter binds it. */
public final class LocalEpochRow {
    public final int epoch;
    public final long createdAt;
    public final String peerId;
    public final byte[] priv;
    public final byte[] pub;

    public LocalEpochRow(int epoch, long createdAt, String peerId, byte[] priv, byte[] pub) {
        this.epoch = epoch;
        this.createdAt = createdAt;
        this.peerId = peerId;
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
