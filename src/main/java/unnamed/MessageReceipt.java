package unnamed;

/** A row of the message_receipts table: who acknowledged a message, when and by which path. */
public final class MessageReceipt {
    public final int via;
    public final long notedAt;
    public final String messageId;
    public final String ackerNodeId;

    public MessageReceipt(int via, long notedAt, String messageId, String ackerNodeId) {
        this.via = via;
        this.notedAt = notedAt;
        this.messageId = messageId;
        this.ackerNodeId = ackerNodeId;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getAckerNodeId() {
        return this.ackerNodeId;
    }

    public final long getNotedAt() {
        return this.notedAt;
    }

    public final int getVia() {
        return this.via;
    }
}
