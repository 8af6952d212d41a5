package unnamed;

/** A row of the pins table: a pinned message. */
public final class PinEntity {
    public final String messageId;
    public final long pinnedAt;

    public PinEntity(String messageId, long pinnedAt) {
        this.messageId = messageId;
        this.pinnedAt = pinnedAt;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final long getPinnedAt() {
        return this.pinnedAt;
    }
}
