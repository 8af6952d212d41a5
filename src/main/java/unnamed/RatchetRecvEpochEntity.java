package unnamed;

/** A row of the ratchet_recv_epochs table: a peer's receiving chain of one epoch. */
public final class RatchetRecvEpochEntity {
    public final int epoch;
    public final int next;
    public final long rootTag;
    public final long lastUsedAt;
    public final String peerId;
    public final byte[] chainKey;

    public RatchetRecvEpochEntity(int epoch, int next, long rootTag, long lastUsedAt, String peerId, byte[] chainKey) {
        this.epoch = epoch;
        this.next = next;
        this.rootTag = rootTag;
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

    public final long getRootTag() {
        return this.rootTag;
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
