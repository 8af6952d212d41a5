package unnamed;

/** A pinned message of a conversation and when it was pinned. */
public final class PinnedMessage {
    public final MessageEntity message;
    public final long pinnedAt;

    public PinnedMessage(MessageEntity message, long pinnedAt) {
        this.message = message;
        this.pinnedAt = pinnedAt;
    }

    public final MessageEntity message() {
        return message;
    }
}
