package unnamed;

/**
 * A message whose attachment's blob is not stored yet: the hash, who sent it and its size (null when unknown),
 * whether the fetch is approved, whether the message is this device's own, when it was sent, whether it is a
 * direct message, and its conversation.
 */
public final class MissingAttachment {
    public final String hash;
    public final String senderId;
    public final Long attachmentSize;
    public final boolean approved;
    public final boolean own;
    public final long sentAt;
    public final boolean dm;
    public final String conversationId;

    public MissingAttachment(String hash, String senderId, Long attachmentSize, boolean approved, boolean own, long sentAt, boolean dm, String conversationId) {
        this.hash = hash;
        this.senderId = senderId;
        this.attachmentSize = attachmentSize;
        this.approved = approved;
        this.own = own;
        this.sentAt = sentAt;
        this.dm = dm;
        this.conversationId = conversationId;
    }
}
