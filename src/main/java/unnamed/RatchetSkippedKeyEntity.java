package unnamed;

/** A row of the ratchet_skipped_keys table: a message key kept for a message still to come. */
public final class RatchetSkippedKeyEntity {
    public final String peerId;
    public final int epoch;
    public final int idx;
    public final long rootTag;
    public final byte[] msgKey;
    public final long createdAt;

    public RatchetSkippedKeyEntity(String peerId, int epoch, int idx, long rootTag, byte[] msgKey, long createdAt) {
        this.peerId = peerId;
        this.epoch = epoch;
        this.idx = idx;
        this.rootTag = rootTag;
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

    public final long getRootTag() {
        return this.rootTag;
    }

    public final byte[] getMsgKey() {
        return this.msgKey;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }
}
