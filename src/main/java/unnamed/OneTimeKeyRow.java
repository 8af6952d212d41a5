package unnamed;

/** A row of the ratchet_skipped_keys table as the older insert adapter binds it, without rootTag. */
public final class OneTimeKeyRow {
    public final String peerId;
    public final int epoch;
    public final int idx;
    public final byte[] msgKey;
    public final long createdAt;

    public OneTimeKeyRow(String peerId, int epoch, int idx, byte[] msgKey, long createdAt) {
        this.peerId = peerId;
        this.epoch = epoch;
        this.idx = idx;
        this.msgKey = msgKey;
        this.createdAt = createdAt;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final int getEpoch() {
        return this.epoch;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final byte[] getMsgKey() {
        return this.msgKey;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }
}
