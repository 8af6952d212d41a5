package unnamed;

/** A stored message with one reaction to it: who reacted, with which emoji, and when (MessageLoader2's rows). */
public final class MessageReaction {
    public final MessageEntity message;
    public final String reactorNodeId;
    public final String emoji;
    public final long reactedAt;

    public MessageReaction(MessageEntity message, String reactorNodeId, String emoji, long reactedAt) {
        this.message = message;
        this.reactorNodeId = reactorNodeId;
        this.emoji = emoji;
        this.reactedAt = reactedAt;
    }
}
