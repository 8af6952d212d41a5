package unnamed;

/** A row of the ratchet_recv_epochs table as the older insert adapter binds it, without rootTag. */
public final class EpochRow {
    public final int epoch;
    public final int next;
    public final long lastUsedAt;
    public final String peerId;
    public final byte[] chainKey;

    public EpochRow(int epoch, int next, long lastUsedAt, String peerId, byte[] chainKey) {
        this.epoch = epoch;
        this.next = next;
        this.lastUsedAt = lastUsedAt;
        this.peerId = peerId;
        this.chainKey = chainKey;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final int getEpoch() {
        return this.epoch;
    }

    public final byte[] getChainKey() {
        return this.chainKey;
    }

    public final int getNext() {
        return this.next;
    }

    public final long getLastUsedAt() {
        return this.lastUsedAt;
    }
}
